/*
 * Drives the local folder list screen. onViewCreated builds the FolderListScreen, loads the
 * directory list from the given presenter and registers a MediaStore observer for external images.
 * Each media change is pushed into changeEvent, which is sampled so the list reloads at most once
 * per second. Clicking a directory opens FolderMosaicActivity in mosaic layout for that path. The
 * observer registered in onViewCreated is removed in onDestroy, so the two calls must come in
 * pairs.
 */
package lorriren.component.folder;

import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import lorriren.B;
import lorriren.model.data.MediaDir;
import lorriren.presentation.ControllerContainer;
import lorriren.presentation.ScreenController;
import lorriren.presentation.widget.mosaic.LayoutPreset;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;

import solid.rx.IgnoreErrorSubscriber;

class FolderListController extends ScreenController<FolderListScreen> {
    private static final String TAG = "EPG_FolderListCtrl";

    /**
     * Carries no data; each emission only signals that external images changed.
     */
    private PublishSubject<Void> changeEvent = PublishSubject.create();

    private ILocalPresenter localPresenter;

    FolderListController(ControllerContainer container, ILocalPresenter localPresenter) {
        super(container);
        this.localPresenter = localPresenter;
    }

    /**
     * Always returns the same simple-list layout, whatever the arguments.
     */
    @Override public int onCreate(Uri data, Bundle intent, Bundle savedState) {
        return lorriren.component.main.R.layout.controller_simple_list;
    }

    @Override public void onViewCreated(View view) {

        getContainer().setTitle(lorriren.component.main.R.string.local);

        // The screen must exist before the next call, which subscribes to its adapter's click
        // events.
        screen = new FolderListScreen(getContainer().getActivity(), view);
        connect(((FolderListScreen) screen).adapter.clickEvent, mediaDir -> {
            Context context = getContainer().getActivity();
            if (B.appModel().hasLoggedIn()) {
                Intent intent = new Intent(context, FolderMosaicActivity.class);
                // The directory path and the MOSAIC preset travel to the mosaic screen as intent
                // extras.
                intent.putExtra("dir_path", mediaDir.path);
                intent.putExtra("layoutPreset", LayoutPreset.MOSAIC);
                context.startActivity(intent);
            } else {
                Intent intent = new Intent(context, FolderMosaicActivity.class);
                intent.putExtra("dir_path", mediaDir.path);
                intent.putExtra("layoutPreset", LayoutPreset.MOSAIC);
                context.startActivity(intent);
            }
        });

        loadData();
        getContainer().getActivity()
            .getContentResolver()
            .registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true,
                mObserver);

        // sample emits the latest event of each one-second window. For example, 20 onChange calls
        // within one window trigger a single reload at the window's end, and a quiet window
        // triggers none.
        connect(changeEvent.sample(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()), aVoid -> loadData());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getContainer().getActivity()
            .getContentResolver()
            .unregisterContentObserver(mObserver);
    }

    private void loadData() {
        Log.d(TAG, "loadData: loadData");
        // No subscribeOn is set here, so the thread the load runs on depends on the presenter.
        // IgnoreErrorSubscriber swallows failures, which leaves the previous list on screen.
        localPresenter.loadDirList().
            observeOn(AndroidSchedulers.mainThread()).subscribe(
            new IgnoreErrorSubscriber<List<MediaDir>>() {
                @Override
                public void onNext(List<MediaDir> dirList) {
                    ((FolderListScreen) screen).setData(dirList);
                }
            });
    }

    /**
     * The handler uses the main looper, so onChange, and with it each changeEvent emission, runs
     * on the main thread.
     */
    private ContentObserver mObserver = new ContentObserver(new Handler(Looper.getMainLooper())) {
        @Override
        public void onChange(boolean selfChange, Uri uri) {
            super.onChange(selfChange, uri);
            // Void has no instances, so null is the only value that can be emitted.
            changeEvent.onNext(null);
        }
    };
}
