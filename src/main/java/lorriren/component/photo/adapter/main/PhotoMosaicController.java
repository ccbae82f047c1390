/*
 * Drives the photo library mosaic: onViewCreated builds the screen and then branches on login
 * state. Logged-in users first run initialization when it is unfinished, then initAuth wires the
 * presenter's upload and media-list streams. Guests get direct loads in initGuest that repeat on
 * library changes. Every list ends in setMediaList, where DayAndYearMosaicDataCalculator splits it
 * into day and month sections. Date changes and preview edits trigger reloads.
 */
package lorriren.component.photo.adapter.main;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import lorriren.B;
import lorriren.component.main.InitPresenter;
import lorriren.component.main.R;
import lorriren.model.data.LibState;
import lorriren.model.data.Media;
import lorriren.model.event.LocalMediaUploadEvent;
import lorriren.presentation.ControllerContainer;
import lorriren.presentation.IPreviewView;
import lorriren.presentation.model.media.MediaUtils;
import lorriren.presentation.presenter.ILibPresenter;
import lorriren.ui.controller.mosaic.AbsGioneeMosaicController;
import lorriren.ui.controller.mosaic.IMosaicDataCalculator;
import lorriren.util.DatetimeChangeReceiver;
import lorriren.util.analytics.AnalyticKit;
import lorriren.util.analytics.Tick;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

import solid.rx.IgnoreErrorAction;

final class PhotoMosaicController extends AbsGioneeMosaicController<PhotoMosaicScreen> {

    private final ILibPresenter libPresenter;

    /**
     * The controller owns this presenter and destroys it in onDestroy before the base teardown.
     */
    PhotoMosaicController(ControllerContainer container, ILibPresenter libPresenter) {
        super(container);
        this.libPresenter = libPresenter;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The sync setting is read again on each resume, so the screen shows its current value.
        screen.setSyncEnabled(libPresenter.isSyncEnabled());
    }

    @Override
    protected Action1<List<Media>> createReloadAction() {
        // Edit mode is left before reloading. Logged-in users ask the presenter to reload
        // sections. Guests call loadMediaList(0L) and apply the result on the main thread.
        return (medias) -> {
            screen.stopEditing();
            ((PhotoMosaicScreen) screen).stopEditAction().call(medias);

            if (B.appModel().hasLoggedIn()) {
                libPresenter.loadSectionList();
            } else {
                libPresenter.loadMediaList(0L)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(medias1 -> {
                            // The load completes asynchronously; if the activity is gone by then,
                            // the result is dropped rather than applied.
                            if (getContainer().getActivity() != null) {
                                setMediaList(medias1);
                            }
                        }, Throwable::printStackTrace);
            }
        };
    }

    @Override
    protected IPreviewView createPreviewView(Context context) {
        PhotoPreviewView previewView = new PhotoPreviewView(context);
        // Any media list change in the preview runs the same reload, passing null as the media
        // list.
        previewView.setOnMediaListChangeListener(mediaListChangeEvent -> createReloadAction().call(null));
        return previewView;
    }

    @Override
    protected IMosaicDataCalculator createDataCalculator() {
        return new DayAndYearMosaicDataCalculator();
    }

    @Override
    public void onShow() {
        // Paired with Tick.stop in onHide, which reports the visible time as the "stay" event.
        Tick.start(this);
        AnalyticKit.library("enter");
        super.onShow();
    }

    @Override
    public void onHide() {
        AnalyticKit.library("stay", Tick.stop(this));
        super.onHide();
    }

    @Override
    public int onCreate(Uri uri, Bundle args, Bundle savedInstanceState) {
        return R.layout.controller_simple_mosaic;
    }

    @Override
    public void onViewCreated(View rootView) {
        this.screen = new PhotoMosaicScreen(getContainer(), rootView);

        if (B.appModel().hasLoggedIn()) {
            // init phase 100 marks a finished initialization
            if (B.sessionModel().getInitPhase() != 100) {
                InitPresenter initPresenter = new InitPresenter();
                final String text = getContainer().getActivity().getString(R.string.initializing);
                // Progress shows as the localized label plus a number, starting at 0 before any
                // progress arrives.
                screen.setInit(text + "0");
                // migrateData is called before completion is passed on to the main thread.
                connect(initPresenter
                                .init()
                                .doOnCompleted(() -> initPresenter.migrateData())
                                .observeOn(AndroidSchedulers.mainThread()),
                        progress -> screen.setInit(text + progress),
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // On failure the init phase is not set to 100, so a later view
                                // creation runs initialization again. Both loader jobs and
                                // initAuth still run for a logged-in user.
                                throwable.printStackTrace();
                                try {
                                    if (B.appModel().hasLoggedIn()) {
                                        B.dataLoader().run(12288);
                                        B.dataLoader().run(12290);
                                        initAuth();
                                    }
                                } catch (Throwable e) {
                                    e.printStackTrace();
                                }
                            }
                        },
                        () -> {
                            // Login state is checked again, and every step is wrapped so that a
                            // failure is printed instead of reaching the subscriber.
                            try {
                                if (B.appModel().hasLoggedIn()) {
                                    // Setting phase 100 first sends later view creations straight
                                    // to initAuth.
                                    B.sessionModel().setInitPhase(100);
                                    B.dataLoader().run(12288);
                                    B.dataLoader().run(12290);
                                    initAuth();
                                }
                            } catch (Throwable e) {
                                e.printStackTrace();
                            }
                        });
            } else {
                initAuth();
            }
        } else {
            initGuest();
        }

        // A date or time change refreshes the list the same two ways as the reload action.
        connect(DatetimeChangeReceiver.getDatetimeChangeEvent(), aVoid -> {
            if (B.appModel().hasLoggedIn()) {
                libPresenter.updateMediaList();
            } else {
                libPresenter.loadMediaList(0L)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setMediaList, Throwable::printStackTrace);
            }
        });

        connect(((PhotoMosaicScreen) screen).adapter.viewEvent(), pair -> AnalyticKit.library("clickMedia", MediaUtils.getMediaId(pair.second), "media"));
    }

    @Override
    public void onDestroy() {
        libPresenter.onDestroy();
        super.onDestroy();
    }

    private void initAuth() {
        // Errors on the upload state stream go to IgnoreErrorAction, while per-media upload events
        // update the screen.
        connect(libPresenter.uploadStateEvent(), provideUploadStateChangeAction(), new IgnoreErrorAction());
        connect(libPresenter.uploadMediaEvent(), provideMediaUploadStateChangeAction());
        // From here on, logged-in media lists arrive through this presenter observer.
        libPresenter.observeMediaListData(mediaList -> this.setMediaList(mediaList));
    }

    private void initGuest() {
        // Guests load once with loadMediaList(0L), then repeat that load on every library change
        // event, with both paths delivered on the main thread.
        connect(libPresenter.loadMediaList(0L)
                .observeOn(AndroidSchedulers.mainThread()), this::setMediaList, Throwable::printStackTrace);
        connect(
                libPresenter.libChangeEvent()
                        .flatMap(libChangeEvent -> libPresenter.loadMediaList(0L))
                        .observeOn(AndroidSchedulers.mainThread()),
                this::setMediaList,
                Throwable::printStackTrace);
    }

    /**
     * Passes each local upload event to the screen so it can update that media's upload state.
     */
    private Action1<? super LocalMediaUploadEvent> provideMediaUploadStateChangeAction() {
        return mediaUploadEvent -> {
            screen.updateMediaUploadState(mediaUploadEvent);
        };
    }

    private Action1<? super LibState> provideUploadStateChangeAction() {
        return libState -> {

        };
    }

}
