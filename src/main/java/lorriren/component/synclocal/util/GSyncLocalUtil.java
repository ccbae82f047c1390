/*
 * Entry points for starting a local media sync; they are gated by the guest model's initialized
 * flag. initLocal marks the model initialized and imports media directly. syncLocal submits an
 * import task to the task scheduler, and only after initialization. initOrSyncLocal picks between
 * the two.
 */
package lorriren.component.synclocal.util;

import android.util.Log;

import lorriren.component.EPComponents;
import lorriren.component.photoprovider.PhotoProvider;
import lorriren.component.synclocal.adapter.taskscheduler.GSyncLocalMediaTaskSpec;
import lorriren.model.GStatusModel;
import lorriren.presentation.BeanManager;
import lorriren.taskscheduler.EPTaskKit;

import rx.Completable;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

import solid.rx.EmptySubscriber;

public final class GSyncLocalUtil {
    private static final String TAG = "EPG_GSyncLocalUtil";

    private GSyncLocalUtil() {
    }

    public static void syncLocal() {
        GStatusModel model = (GStatusModel) BeanManager.getInstance().get("guest_model");
        // Before initialization this is a no-op, so media changes seen earlier are dropped rather
        // than queued.
        if (model.isInitialized()) {
            EPTaskKit.getInstance().submit(GSyncLocalMediaTaskSpec.newTask());
        }
    }

    public static void initOrSyncLocal() {
        GStatusModel model = (GStatusModel) BeanManager.getInstance().get("guest_model");
        if (!model.isInitialized()) {
            // The first import runs on the io scheduler so that callers such as resume listeners
            // are not blocked.
            initLocal()
                    .subscribeOn(Schedulers.io())
                    .subscribe(new EmptySubscriber());
        } else {
            syncLocal();
        }
    }

    public static Completable initLocal() {
        // The model is fetched when initLocal is called, but the action runs only when the
        // Completable is subscribed.
        final GStatusModel model = (GStatusModel) BeanManager.getInstance().get("guest_model");
        return Completable.fromAction(new Action0() {
            @Override public void call() {
                // The flag is set before the import. A missing provider or a throwing import still
                // leaves the model initialized, so later syncLocal calls submit tasks.
                model.setInitialized();
                PhotoProvider photoProvider =
                        (PhotoProvider) EPComponents.newComponent("photo.provider.guest");
                if (photoProvider != null) {
                    photoProvider.importMedia();
                } else {
                    Log.e(TAG, "cannot find photo provider to init");
                }
            }
        });
    }

}
