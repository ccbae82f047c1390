/*
 * Contract for a media source: check and run preparation, import media, and register listeners
 * that receive each import's result.
 */
package lorriren.component.photoprovider;

import lorriren.component.photoprovider.port.ImportResult;

import rx.Completable;

public interface PhotoProvider {

    boolean isPrepared();

    Completable prepare();

    ImportResult importMedia();

    void registerMediaImportListener(OnMediaImportListener l);

    void unregisterMediaImportListener(OnMediaImportListener l);

    interface OnMediaImportListener {

        void onMediaImport(ImportResult result);
    }
}
