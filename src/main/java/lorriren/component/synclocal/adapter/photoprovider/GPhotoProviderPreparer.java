/*
 * Prepares the guest photo provider by returning GSyncLocalUtil.initLocal, so nothing runs until
 * the caller subscribes.
 */
package lorriren.component.synclocal.adapter.photoprovider;

import lorriren.component.photoprovider.port.PhotoProviderPreparer;
import lorriren.component.synclocal.util.GSyncLocalUtil;

import rx.Completable;

public class GPhotoProviderPreparer implements PhotoProviderPreparer {

    @Override
    public Completable prepare() {
        return GSyncLocalUtil.initLocal();
    }
}
