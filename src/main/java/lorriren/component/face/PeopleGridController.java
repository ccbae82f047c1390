/*
 * Runs the people grid screen. onViewCreated builds the PeopleGridScreen, loads the face lists,
 * and connects the screen's sync and face-visibility events and the presenter's change and invalid
 * events, each of which triggers a reload. Face lists come from PeoplePresenter and library state
 * from LibPresenter, and both are applied to the screen on the main thread. The screen field is
 * only set in onViewCreated, so loadFaceList and loadState must not run before it.
 */
package lorriren.component.face;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import lorriren.component.face.util.FaceActions;
import lorriren.model.data.LibState;
import lorriren.model.data.People;
import lorriren.model.data.Region;
import lorriren.presentation.ControllerContainer;
import lorriren.presentation.ScreenController;
import lorriren.presentation.presenter.LibPresenter;
import lorriren.presentation.presenter.SettingPresenter;
import lorriren.util.analytics.AnalyticKit;
import lorriren.util.analytics.Tick;
import lorriren.util.rx.observable.ExDialogObservable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

import solid.rx.IgnoreErrorSubscriber;
import solid.util.Tuple3;

class PeopleGridController extends ScreenController<PeopleGridScreen> {
    private PublishSubject<Boolean> editEvent = PublishSubject.create();

    private PeoplePresenter peoplePresenter = new PeoplePresenter();
    private SettingPresenter settingPresenter = new SettingPresenter();
    private LibPresenter libPresenter = new LibPresenter();

    PeopleGridController(ControllerContainer container) {
        super(container);
    }

    @Override
    public int onCreate(Uri url, Bundle arg, Bundle savedState) {
        AnalyticKit.people("enter");
        return R.layout.controller_people_grid;
    }

    @Override
    public void onViewCreated(View view) {
        getContainer().setTitle(R.string.people);

        screen = new PeopleGridScreen(getContainer().getActivity(), getContainer(), view, editEvent);

        loadFaceList();

        // The sync request can come from either the state banner or the empty view; both send it
        // through the same subject.
        connect(screen.turnOnSyncEvent, turnOnSyncAction());

        connect(screen.modifiedFaceEvent(), FaceActions.modifyFaceVisibility(getContainer().getActivity()));

        // A change event and an invalid event are handled the same way: the whole list is fetched
        // again, not patched.
        connect(peoplePresenter.faceListChangeEvent(), o -> loadFaceList());
        connect(peoplePresenter.faceListInvalidEvent(), o -> loadFaceList());
    }

    @Override
    public void onResume() {
        // Started before super.onResume and stopped in onPause, so the "stay" event records the
        // time between these two callbacks.
        Tick.start(this);

        super.onResume();
        // State is refetched on every resume, but the face list is not; the list reloads only from
        // onViewCreated and presenter events.
        loadState();
    }

    @Override
    public void onPause() {
        AnalyticKit.people("stay", Tick.stop(this));
        super.onPause();
    }

    /**
     * Shows a confirmation dialog for each sync request. If the user accepts, sync is turned on,
     * and 500 ms later state and faces are reloaded on the main thread. If the user declines,
     * nothing happens. The cast to Action1<Void> makes the lambda fit the wildcard type that
     * connect takes.
     */
    private Action1<? super Void> turnOnSyncAction() {
        return (Action1<Void>) aVoid -> ExDialogObservable.confirmEnableSync(getContainer().getActivity())
            .subscribe(confirm -> {
                if (confirm) {
                    settingPresenter.setSync(true);
                    Observable.timer(500, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new IgnoreErrorSubscriber<Long>() {
                            @Override
                            public void onNext(Long aLong) {
                                loadState();
                                loadFaceList();
                            }
                        });
                }
            });
    }

    /**
     * The tuple holds labeled people first, unlabeled people second and regions third.
     * setAdapterData takes them as unlabeled, labeled, regions, which is why first and second are
     * swapped in the call below.
     */
    private void loadFaceList() {
        peoplePresenter.loadFaceList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new IgnoreErrorSubscriber<Tuple3<List<People>, List<People>, List<Region>>>() {
                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                                // On failure the screen shows the empty view and hides the grid;
                                // its dataEmpty flag and state banner stay as they were.
                                screen.onError(e);
                            }

                            @Override
                            public void onNext(Tuple3<List<People>, List<People>, List<Region>> objects) {
                                // Unlike loadState, getLibState here runs on the main thread
                                // inside the callback.
                                screen.setAdapterData(objects.second, objects.first, objects.third, libPresenter.getLibState());
                                // Only labeled people are counted. For example, 4 labeled and 10
                                // unlabeled gives a count of 4.
                                AnalyticKit.people("peopleCount", objects.first.size());
                            }
                        }
                );
    }

    /**
     * Wraps getLibState in an Observable so it runs on the io scheduler, and the result is applied
     * on the main thread. The screen ignores it while the grid has no data.
     */
    private void loadState() {
        Observable.create(new Observable.OnSubscribe<LibState>() {
            @Override
            public void call(Subscriber<? super LibState> subscriber) {
                subscriber.onNext(libPresenter.getLibState());
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new IgnoreErrorSubscriber<LibState>() {
            @Override
            public void onNext(LibState state) {
                screen.setState(state);
            }
        });
    }
}
