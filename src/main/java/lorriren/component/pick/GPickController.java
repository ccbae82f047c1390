/*
 * Runs the media picking screen by reading the launching intent, building the presenter and
 * screen, then loading tag data. The intent decides pick mode, whether secret items show, and
 * single or multiple choice. Loading first makes sure the guest photo provider is prepared,
 * preparing it on an io thread if needed. It then loads tags off the main thread and hands them to
 * the screen. The static exclusion map is shared state: it must be filled before onViewCreated, is
 * copied into the presenter there, and is emptied in onDestroy.
 */
package lorriren.component.pick;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.view.View;

import lorriren.component.EPComponents;
import lorriren.component.photoprovider.PhotoProvider;
import lorriren.model.GTagModel;
import lorriren.model.data.MediaKey;
import lorriren.presentation.BeanManager;
import lorriren.presentation.ControllerContainer;
import lorriren.presentation.ScreenController;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import solid.util.IntentUtils;

class GPickController extends ScreenController<GPickScreen> {
    /**
     * Static, so it can be filled before this controller exists; the presenter copies it once, so
     * later changes don't reach an open picker.
     */
    public static ArrayMap<MediaKey, Boolean> excludeMediaMap = new ArrayMap<>();
    private GPickPresenter presenter;

    GPickController(ControllerContainer container) {
        super(container);
    }

    @Override
    public int onCreate(Uri data, Bundle extra, Bundle savedInstanceState) {
        return R.layout.activity_pick;
    }

    @Override
    public void onViewCreated(View root) {
        Intent intent = getContainer().getActivity().getIntent();

        boolean isPickMode =
                (IntentUtils.isPickIntent(intent) || "com.obtatec.gallery.intent.action.GET_CONTENT".equals(intent.getAction()));
        boolean showSecret = intent.getBooleanExtra("show_secret", false);
        // Pick intents always force single choice; otherwise the extra decides, defaulting to
        // multiple choice.
        boolean isMultipleChoice = isPickMode ? false : intent.getBooleanExtra("multiple_choice", true);

        presenter = new GPickPresenter(getContainer().getActivity(), excludeMediaMap, showSecret);
        // The screen must exist before prepareData, because the loading callbacks push tags into
        // it.
        screen = new GPickScreen(getContainer(), getContainer().getActivity().getWindow().getDecorView(), presenter, isMultipleChoice);

        prepareData();
    }

    private void prepareData() {
        PhotoProvider photoProvider = (PhotoProvider) EPComponents.newComponent("photo.provider.guest");
        // If the component can't be created, no tags are loaded.
        if (photoProvider == null) return;

        if (photoProvider.isPrepared()) {
            loadData();
        } else {
            photoProvider.prepare()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(() -> {
                        loadData();
                        // The screen's resume is run again once preparation finishes, since the
                        // normal onResume may have happened before the provider was ready.
                        if (screen != null) {
                            screen.onResume();
                        }
                    }, throwable -> {
                        // A failed preparation is only printed; the screen gets no tags.
                        throwable.printStackTrace();
                    });
        }
    }

    private void loadData() {
        GTagModel tagModel = (GTagModel) BeanManager.getInstance().get("guest_tag_model");
        tagModel.loadTags(false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tags -> {
                    if (screen != null) {
                        // The screen receives its own copy of the tag list.
                        screen.setTags(new ArrayList<>(tags));
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Assumes onViewCreated already assigned the screen.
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
        // Back is always consumed here and handed to the screen.
        return true;
    }
}
