/*
 * Declares one prepare step whose completion or failure is reported as an Rx Completable.
 */
package lorriren.component.photoprovider.port;

import rx.Completable;

public interface PhotoProviderPreparer {
    Completable prepare();
}
