/*
 * Shows a mosaic of the media in one directory and keeps it current. onCreate reads the directory
 * path and layout preset from the params, and onViewCreated builds the screen, loads the list once
 * and starts listening for changes. Reloads come from date-time change events, the base reload
 * action, media-list changes in the preview, and debounced changes to external images in
 * MediaStore. Every reload goes through loadMediaList. onDestroy cancels any pending debounced
 * reload and unregisters the observer.
 */
package lorriren.component.folder;

import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import lorriren.model.data.Media;
import lorriren.presentation.ControllerContainer;
import lorriren.presentation.IPreviewView;
import lorriren.presentation.widget.mosaic.LayoutPreset;
import lorriren.ui.controller.mosaic.AbsGioneeMosaicController;
import lorriren.util.DatetimeChangeReceiver;

import java.util.List;
import java.util.Locale;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

import solid.rx.IgnoreErrorSubscriber;
import solid.util.Lists;

class FolderMosaicController extends AbsGioneeMosaicController<FolderMosaicScreen> {
    private String dirPath;
    private ILocalPresenter localPresenter;
    private LayoutPreset layoutPreset;

    FolderMosaicController(ControllerContainer controllerContainer, ILocalPresenter localPresenter) {
        super(controllerContainer);
        this.localPresenter = localPresenter;
    }

    @Override public int onCreate(Uri uri, Bundle params, Bundle savedState) {
        dirPath = params.getString("dir_path");
        // A missing "layoutPreset" entry falls back to 0, the same default FolderMosaicScreen uses
        // when it reads the value back.
        layoutPreset = LayoutPreset.fromInteger(params.getInt("layoutPreset", 0));
        return lorriren.component.main.R.layout.controller_simple_mosaic;
    }

    @Override public void onViewCreated(View view) {
        String dirTitle = localPresenter.getDirTitle(dirPath);

        //update for wallpaper

        if("\u58c1\u7eb8\u6536\u85cf".equals(dirTitle)){
            Locale locale = view.getResources().getConfiguration().locale;
            String country = locale.getCountry();
            if(!country.equals("CN")){
                dirTitle = "Wallpaper Collection";
            }
        }
        screen = new FolderMosaicScreen(getContainer(), view, dirTitle, layoutPreset);
        connect(DatetimeChangeReceiver.getDatetimeChangeEvent(), aVoid -> loadMediaList());
        loadMediaList();
        // The observer watches the external images URI and its descendants (notifyForDescendants
        // is true), so changes to any image entry trigger a reload.
        getContainer().getActivity().getContentResolver()
                .registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, mObserver);
    }


    @Override public void onDestroy() {
        super.onDestroy();
        // Removing the pending runnable keeps a debounced reload from running after the controller
        // is destroyed.
        handler.removeCallbacks(reloadRunnable);
        getContainer().getActivity().getContentResolver().unregisterContentObserver(mObserver);
    }

    @Override protected Action1<List<Media>> createReloadAction() {
        return mediaList -> loadMediaList();
    }

    @Override protected IPreviewView createPreviewView(Context context) {
        return FolderPreviewView.show(context, event -> loadMediaList());
    }

    private void loadMediaList() {
        // The presenter runs the query on the io scheduler, and observeOn moves delivery back to
        // the main thread because onNext touches views. Errors are ignored by the subscriber, so a
        // failed load leaves the current list in place.
        localPresenter.loadMediaListByDir(Lists.newArrayList(dirPath), false).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new IgnoreErrorSubscriber<List<? extends Media>>() {
                    @Override public void onNext(List<? extends Media> mediaList) {
                        // The result arrives asynchronously, so it is dropped if the screen was
                        // never built or the activity is already gone.
                        if (screen == null || getContainer().getActivity() == null)
                            return;
                        setMediaList(mediaList);

                        if(mediaList.size()==0){
                            // The empty-state text depends on the runtime subclass: the
                            // lock-screen variant shows the favourite-photo tip.
                            if(FolderMosaicController.this instanceof LockScreenFolderActivity.LockScreenFolderMosaicController){
                                screen.empty.setInfoText(lorriren.component.main.R.string.no_favourite_photo_tip);
                            }else {
                                screen.empty.setInfoText(lorriren.component.main.R.string.no_photo_tip);
                            }
                            screen.empty.setVisibility(View.VISIBLE);
                        }else {
                            screen.empty.setVisibility(View.GONE);
                        }
                    }
                });
    }

    private Runnable reloadRunnable=()->{
        loadMediaList();
    };
    private Handler handler=new Handler();
    /**
     * The observer's callbacks run on the main looper, and the reload itself is posted to the
     * field handler.
     */
    private ContentObserver mObserver = new ContentObserver(new Handler(Looper.getMainLooper())){
        public void onChange(boolean selfChange, Uri uri) {
            super.onChange(selfChange, uri);
            // Debounce: each change cancels the previous post, so a burst of changes 100 ms apart
            // produces a single reload 500 ms after the last one.
            handler.removeCallbacks(reloadRunnable);
            handler.postDelayed(reloadRunnable,500);

        }
    };
}
