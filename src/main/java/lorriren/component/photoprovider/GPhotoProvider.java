/*
 * Public PhotoProvider that forwards every call to the shared GPhotoProviderImpl instance, so all
 * GPhotoProvider objects share one listener set and one import path.
 */
package lorriren.component.photoprovider;

import lorriren.component.photoprovider.port.ImportResult;

import rx.Completable;

public class GPhotoProvider implements PhotoProvider {

    private GPhotoProviderImpl impl;

    public GPhotoProvider() {
        // getInstance is synchronized and lazily creates the one instance, so providers built on
        // different threads still get the same object.
        impl = GPhotoProviderImpl.getInstance();
    }

    @Override
    public boolean isPrepared() {
        return impl.isPrepared();
    }

    @Override
    public Completable prepare() {
        return impl.prepare();
    }

    @Override
    public ImportResult importMedia() {
        return impl.importMedia();
    }

    @Override
    public void registerMediaImportListener(OnMediaImportListener l) {
        impl.registerMediaImportListener(l);
    }

    @Override
    public void unregisterMediaImportListener(OnMediaImportListener l) {
        impl.unregisterMediaImportListener(l);
    }
}
