/*
 * Shows the media of one person in a mosaic grid and lets the user move that person's faces to
 * another person. The people id read from the launch arguments drives loading through the
 * presenter, and it is replaced when a change succeeds. A reload clears the list and fetches it
 * again. It runs on a load-more request, on a date or time change, after a face-confirmation
 * result, and after a change. Reassigning is a chain: a pick dialog yields a face target, a
 * confirm prompt is built or fetched, a yes/no dialog is shown, and only "yes" calls the
 * presenter's change. onViewCreated needs onCreate to have run first, because the presenter is
 * created there.
 */
package lorriren.component.face;

import lorrotia.app.AmigoAlertDialog;
import lorrotia.app.AmigoProgressDialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import lorriren.component.face.util.FaceLoader;
import lorriren.model.data.ChangePeopleConfirm;
import lorriren.model.data.FaceTarget;
import lorriren.model.data.Media;
import lorriren.model.data.People;
import lorriren.presentation.ControllerContainer;
import lorriren.presentation.IPreviewView;
import lorriren.presentation.event.MediaListChangeEvent;
import lorriren.ui.controller.mosaic.AbsGioneeMosaicController;
import lorriren.util.DatetimeChangeReceiver;
import lorriren.util.analytics.AnalyticKit;
import lorriren.util.analytics.Tick;
import lorriren.util.rx.observable.ProgressDialogSubscriber;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

import solid.rx.IgnoreErrorSubscriber;

class PeopleMosaicController extends AbsGioneeMosaicController<PeopleMosaicScreen> implements PeopleMediaListEnv {

    //人群id
    private long peopleId;
    /**
     * Created in onCreate and used by every load, prompt and change below.
     */
    private PeoplePresenter peoplePresenter;

    PeopleMosaicController(ControllerContainer container) {
        super(container);
    }

    @Override
    public int onCreate(Uri data, Bundle args, Bundle savedInstanceState) {
        // The id is 0 when the argument is absent, and loadMoreSectionList queries the presenter
        // only for a nonzero id.
        peopleId = args.getLong("people_id", 0L);

        AnalyticKit.peopleDetail("enter", peopleId);

        peoplePresenter = new PeoplePresenter();
        return R.layout.controller_simple_mosaic;
    }

    @Override
    public void onResume() {
        // Starts the timer that onPause stops, so each visible stretch is reported as one "stay"
        // duration.
        Tick.start(this);
        super.onResume();
    }

    @Override
    public void onPause() {
        long duration = Tick.stop(this);
        AnalyticKit.peopleDetail("stay", duration);
        super.onPause();
    }

    @Override
    public void onViewCreated(
        View view) {
        screen = new PeopleMosaicScreen(getContainer(), view);
        screen.setPeople(peoplePresenter.getPeople(peopleId));
        // Load-more requests fetch the person's media again, and the callback reports the request
        // as handled by returning true.
        screen.delegate.setCallback(() -> {
            loadMoreSectionList();
            return true;
        });
        // A change-person click on the screen starts the pick, prompt, confirm and change chain.
        connect(screen.delegate.changePeopleEvent, provideChangePeopleAction());
        connect(DatetimeChangeReceiver.getDatetimeChangeEvent(), aVoid -> loadSectionList());
        loadSectionList();
    }

    @Override public void onActivityResult(int request, int result, Intent data) {
        // 101: face confirmation request
        if (request == 101 && result == Activity.RESULT_OK) {
            if (data != null) {
                // The list is reloaded only when the result carries face_confirmed set to true.
                // Before that, the cached person's unconfirmRegion count is reset to 0.
                boolean confirmed = data.getBooleanExtra("face_confirmed", false);
                if (confirmed) {
                    People p = peoplePresenter.getPeople(this.peopleId);
                    if (p != null) {
                        p.unconfirmRegion = 0;
                    }
                    loadSectionList();
                }
            }
        }
    }

    @Override
    public long getPeopleId() {
        return peopleId;
    }

    @Override
    public void updatePeople(People people) {
        // Later loads, prompts and changes all read this id, so they follow the new person from
        // here on.
        this.peopleId = people.id;
        screen.setPeople(people);
    }

    @Override
    protected Action1<List<Media>> createReloadAction() {
        // Reloads go through removeAndRefresh so the count shown on screen is updated too.
        return list -> removeAndRefresh(list);
    }

    @Override protected void removeAndRefresh(List<Media> list) {
        super.removeAndRefresh(list);
        // Counts the entries still in the list after the parent class has removed the given media.
        screen.updateMediaCount(mediaList.size());
    }

    private void loadSectionList() {
        // Clearing the pagination and the list makes the next load start from nothing instead of
        // adding to old entries.
        pagination = null;
        mediaList.clear();
        loadMoreSectionList();
    }

    private void loadMoreSectionList() {
        // The presenter returns the person's whole list in one emission. onNext therefore replaces
        // mediaList instead of appending, and it turns hasMore off so paging stops after one load.
        Observable.just(peopleId != 0)
            .flatMap(peopleWall -> peopleWall ?
                peoplePresenter.loadPeopleMediaList(peopleId) : null)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new IgnoreErrorSubscriber<List<? extends Media>>() {
                @Override
                public void onNext(List<? extends Media> _mediaList) {
                    // A null result is treated as an empty list, so the screen shows a count of 0.
                    if (_mediaList == null) _mediaList = new ArrayList<>();
                    // The field holds the same list object that is handed to setMediaList.
                    mediaList = (List<Media>) _mediaList;
                    setMediaList(_mediaList);
                    screen.updateMediaCount(_mediaList.size());
                    screen.delegate.setHasMore(false);
                }

                @Override
                public void onError(Throwable e) {
                    // A failed load ends paging just as a successful one does.
                    screen.delegate.setHasMore(false);
                }
            });
    }

    private Action1<Void> provideChangePeopleAction() {
        return aVoid -> {
            AnalyticKit.peopleDetail("clickTagPeople", peopleId);
            // The pick dialog is given this id. The prompt step receives the field peopleId as it
            // stands when a target is picked.
            final long fromPeopleId = peopleId;
            Activity activity = getContainer().getActivity();
            pickFaceTarget(activity, fromPeopleId).subscribe(faceTarget ->
                doQueryChangePeoplePrompt(peopleId, faceTarget));
        };
    }

    private Observable<FaceTarget> pickFaceTarget(final Activity activity, final long fromPeopleId) {
        // Each subscription opens its own dialog. A selection emits that target, completes and
        // dismisses the dialog, so nothing is emitted unless a target is chosen.
        return Observable.create((Observable.OnSubscribe<FaceTarget>) subscriber -> {
            final PeoplePickTargetDialog dialog = new PeoplePickTargetDialog(activity, fromPeopleId);
            dialog.show();
            dialog.selectEvent().subscribe(faceTarget -> {
                subscriber.onNext(faceTarget);
                subscriber.onCompleted();
                dialog.dismiss();
            });
        });
    }

    private void doQueryChangePeoplePrompt(long peopleId, FaceTarget faceTarget) {
        // For a named target the prompt is built locally: the current person's url becomes the
        // left cover, and the who_is_it string is filled with the target's name. For an unnamed
        // target the presenter builds the prompt while a progress dialog is shown.
        if (!TextUtils.isEmpty(faceTarget.name)) {
            People people = peoplePresenter.getPeople(peopleId);
            ChangePeopleConfirm confirmData = new ChangePeopleConfirm();
            confirmData.coverLeft = people == null ? null : people.url;
            confirmData.text1 = String.format(getString(R.string.who_is_it), faceTarget.name);
            doConfirmChangePeople(confirmData, faceTarget);
        } else {
            AmigoProgressDialog pd = new AmigoProgressDialog(getContainer().getActivity());
            pd.show();
            ProgressDialogSubscriber<ChangePeopleConfirm> sub = new ProgressDialogSubscriber<>(
                getContainer().getActivity(), pd);
            // Only a successful query goes on to the confirm dialog.
            peoplePresenter.queryUpdatePeoplePrompt(peopleId, faceTarget)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sub.next(confirmData -> doConfirmChangePeople(confirmData, faceTarget)));
        }
    }

    private void doConfirmChangePeople(ChangePeopleConfirm confirmData,
                                          FaceTarget faceTarget) {
        final Context context = getContainer().getActivity();
        // "Yes" emits true and completes, while "No" only completes, so the subscriber below acts
        // on "yes" alone.
        Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override public void call(Subscriber<? super Boolean> subscriber) {
                LayoutInflater inflater =
                    (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View layout = inflater.inflate(R.layout.dialog_create_people_confirm, null);
                AmigoAlertDialog dialog = new AmigoAlertDialog.Builder(context)
                    .setView(layout)
                    .setPositiveButton(R.string.yes, (dialogInterface, which) -> {
                        subscriber.onNext(true);
                        subscriber.onCompleted();
                    })
                    .setNegativeButton(R.string.no, (dialogInterface, which) -> subscriber.onCompleted())
                    .create();
                ImageView leftAvatar;
                ImageView rightAvatar;
                TextView text1;
                TextView text2;
                // Each avatar and text line is hidden when its value is empty. For example, a
                // locally built prompt sets only coverLeft and text1, so the right avatar and
                // text2 are GONE.
                if (layout != null) {
                    leftAvatar = layout.findViewById(R.id.left_avatar);
                    rightAvatar = layout.findViewById(R.id.right_avatar);
                    text1 = layout.findViewById(R.id.text1);
                    text2 = layout.findViewById(R.id.text2);
                    FaceLoader faceLoader = new FaceLoader(context);
                    if (!TextUtils.isEmpty(confirmData.coverLeft)) {
                        leftAvatar.setVisibility(View.VISIBLE);
                        faceLoader.load(confirmData.coverLeft, leftAvatar,
                            2);
                    } else {
                        leftAvatar.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(confirmData.coverRight)) {
                        rightAvatar.setVisibility(View.VISIBLE);
                        faceLoader.load(confirmData.coverRight, rightAvatar,
                            2);
                    } else {
                        rightAvatar.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(confirmData.text1)) {
                        text1.setVisibility(View.VISIBLE);
                        text1.setText(confirmData.text1);
                    } else {
                        text1.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(confirmData.text2)) {
                        text2.setVisibility(View.VISIBLE);
                        text2.setText(confirmData.text2);
                    } else {
                        text2.setVisibility(View.GONE);
                    }
                }
                dialog.show();
            }
        }).subscribe(aBoolean -> {
            // Nothing changes unless the user answered yes.
            if (aBoolean) {
                doChangePeople(faceTarget);
            }
        }, throwable -> {
        });

    }

    private void doChangePeople(FaceTarget faceTarget) {
        AmigoProgressDialog pd = new AmigoProgressDialog(getContainer().getActivity());
        pd.show();
        // The change is applied to the current peopleId, with a progress dialog shown while it
        // runs.
        peoplePresenter.changePeople(peopleId, faceTarget)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ProgressDialogSubscriber<People>(
                getContainer().getActivity(), pd).next(people -> {
                // The returned person may have a different id, so the controller adopts it before
                // the screen and the list refresh.
                this.peopleId = people.id;
                screen.updatePeople(people);
                loadSectionList();
            }));
    }

    @Override
    protected IPreviewView createPreviewView(Context context) {
        // Removals made in the preview go through removeAndRefresh, which keeps the grid and its
        // count in step.
        return PeoplePreviewView.show(context, peopleId, event -> removeAndRefresh(event.mediaList));
    }
}
