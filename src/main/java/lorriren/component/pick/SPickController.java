/*
 * Sets up the pick screen once its view exists: users who are not logged in are sent away, the
 * launching intent decides single or multiple choice and whether secret items show, and a
 * presenter and screen are built before tags load in the background. The static excludeMediaMap is
 * copied into the presenter at that point and emptied in onDestroy, so entries must be added
 * before a pick screen's view is created.
 */
package lorriren.component.pick;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.view.View;

import lorriren.model.AppModel;
import lorriren.model.STagModel;
import lorriren.model.data.MediaKey;
import lorriren.presentation.BeanManager;
import lorriren.presentation.ControllerContainer;
import lorriren.presentation.ScreenController;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import solid.util.IntentUtils;
import solid.util.ToastUtils;

class SPickController extends ScreenController<SPickScreen> {

    /**
     * Shared by all controllers; its contents at presenter construction are copied, and onDestroy
     * clears it.
     */
    public static ArrayMap<MediaKey, Boolean> excludeMediaMap = new ArrayMap<>();

    SPickController(ControllerContainer cc) {
        super(cc);
    }

    @Override
    public int onCreate(Uri uri, Bundle extras, Bundle savedInstanceState) {
        return R.layout.activity_pick;
    }

    @Override
    public void onViewCreated(View rootView) {
            AppModel appModel = (AppModel) BeanManager.getInstance().get("app_model");
            if (!appModel.hasLoggedIn()) {
                // The activity is finished and the method returns before any screen is created.
                getContainer().getActivity().finish();
                ToastUtils.show(getContainer().getActivity(), R.string.error_not_login);
                return;
            }
            boolean isPickIntent = false;
            Intent intent = getContainer().getActivity().getIntent();
            if (IntentUtils.isPickIntent(intent) || "com.obtatec.gallery.intent.action.GET_CONTENT".equals(intent.getAction())) {
                isPickIntent = true;
            }

            // The "show_secret" extra, false by default, becomes the presenter's showSecret flag.
            boolean choice = intent.getBooleanExtra("show_secret", false);
            boolean initSectionPickCount = false;

            // pick intents always allow a single choice only
            boolean multipleChoice = false;
            if (!isPickIntent) {
               // Non-pick launches allow multiple selection unless the extra explicitly says
               // false.
               multipleChoice = intent.getBooleanExtra("multiple_choice", true);
            }

            intent.getType();


            SPickPresenter presenter = new SPickPresenter(
                    getContainer().getActivity(),
                    excludeMediaMap,
                    choice);
            screen = new SPickScreen(
                    getContainer(),
                    getContainer().getActivity().getWindow().getDecorView(),
                    presenter,
                    multipleChoice);

            STagModel tagModel = (STagModel) BeanManager.getInstance().get("session_tag_model");
            // Tags load on the io scheduler and arrive on the main thread; the null check skips
            // delivery when no screen exists, and errors are only printed.
            tagModel.loadTags(initSectionPickCount)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            tags -> {
                                if (screen != null) {
                                    screen.setTags(tags);
                                }
                            },
                            throwable -> throwable.printStackTrace());
    }

    @Override
    public void onResume() {
        super.onResume();
        screen.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        excludeMediaMap.clear();
    }

    @Override
    public boolean onBackPressed() {
        screen.onBackPressed();
        // Returning true consumes the back press and leaves its handling to the screen.
        return true;
    }
}
