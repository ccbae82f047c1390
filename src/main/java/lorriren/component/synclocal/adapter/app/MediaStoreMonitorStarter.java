/*
 * Watches the device's external image and video collections and turns each change into a local
 * media sync. init acts only in the PermissionRequired phase. It registers one observer for both
 * collections, refreshes the stored path info, and then starts one sync right away. Each sync goes
 * through GSyncLocalUtil.syncLocal, which does nothing until the guest model is initialized.
 */
package lorriren.component.synclocal.adapter.app;

import android.content.ContentResolver;
import android.content.Context;
import android.content.UriMatcher;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import lorriren.component.base.port.IdleInitializer;
import lorriren.component.synclocal.util.GSyncLocalUtil;
import lorriren.model.MediaPathModel;
import lorriren.presentation.BeanManager;

import java.util.concurrent.TimeUnit;

import rx.Observable;

import solid.rx.IgnoreErrorSubscriber;
import solid.util.L;

public class MediaStoreMonitorStarter implements IdleInitializer {

    private static final String TAG = "EPG_MSMonitorStarter";

    /**
     * Classifies change URIs. The # segment matches only a numeric row id, so a whole-collection
     * URI and a single-item URI get different codes.
     */
    private static final UriMatcher URI_MATCHER = new UriMatcher(UriMatcher.NO_MATCH);
    private static final int IMAGE = 1;
    private static final int IMAGE_ID = 2;
    private static final int VIDEO = 3;
    private static final int VIDEO_ID = 4;

    static {
        URI_MATCHER.addURI("media", "external/images/media", IMAGE);
        URI_MATCHER.addURI("media", "external/images/media/#", IMAGE_ID);
        URI_MATCHER.addURI("media", "external/video/media", VIDEO);
        URI_MATCHER.addURI("media", "external/video/media/#", VIDEO_ID);
    }

    @Override
    public void init(Context context, Phase phase) {
        // Registering earlier would need storage access that may not be granted yet; other phases
        // return without doing anything.
        if (phase != Phase.PermissionRequired) {
            return;
        }

        // The handler is on the main looper, so both onChange overloads run on the main thread.
        ContentObserver mediaObserver = new ContentObserver(
                new Handler(Looper.getMainLooper())) {

            @Override
            public void onChange(boolean selfChange) {
                // The single-argument callback has no URI, so after logging it hits the null check
                // below and triggers no sync.
                onChange(selfChange, null);
            }

            @Override public void onChange(boolean selfChange, Uri uri) {
                L.i(TAG, "selfChange:" + selfChange + "\turi:" + (uri == null ? "null" : uri));
                if (uri == null) {
                    return;
                }

                int typ = URI_MATCHER.match(uri);
                if (typ == IMAGE || typ == VIDEO) {
                    L.i(TAG, "media change: " + uri);
                    GSyncLocalUtil.syncLocal();
                } else if (typ == IMAGE_ID || typ == VIDEO_ID) {
                    L.i(TAG, "update media: " + uri);
                    Observable.timer(1, TimeUnit.SECONDS)
                            .subscribe(new IgnoreErrorSubscriber<Long>() {
                                @Override
                                public void onNext(Long aLong) {
                                    GSyncLocalUtil.syncLocal();
                                }
                            });
                } else {
                    // The bare external volume root is not matched by any pattern, so it is
                    // compared by string and handled like an item change.
                    if (uri.toString().equals("content://media/external")) {
                        Observable.timer(1, TimeUnit.SECONDS)
                                .subscribe(new IgnoreErrorSubscriber<Long>() {
                                    @Override
                                    public void onNext(Long aLong) {
                                        GSyncLocalUtil.syncLocal();
                                    }
                                });
                    } else {
                        L.e(TAG, "unknown media change event: " + uri);
                    }
                }
            }
        };
        ContentResolver contentResolver = context.getContentResolver();
        // Passing true also delivers changes to descendant item URIs, which produces the IMAGE_ID
        // and VIDEO_ID cases above.
        contentResolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true,
                mediaObserver);
        contentResolver.registerContentObserver(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true,
                mediaObserver);

        // The known folders (camera, screenshots, ...) are refreshed from the server's path info.
        MediaPathModel pathModel = (MediaPathModel) BeanManager.getInstance().get("media_path_model");
        pathModel.refreshPathInfo().subscribe(pathModel::savePathInfo, e -> L.e(TAG, "path info: " + e));

        // Runs one sync at startup without waiting for a change event.
        GSyncLocalUtil.syncLocal();
    }

}
