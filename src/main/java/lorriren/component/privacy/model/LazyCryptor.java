/*
 * Creates and initialises the file cryptor on first use, using double-checked locking on a
 * volatile field, then returns the same instance on every later call.
 */
package lorriren.component.privacy.model;

import lorriren.App;

class LazyCryptor {
    private volatile IFileCrypt cryptor;

    public IFileCrypt get() {
        if (cryptor == null) {
            synchronized (this) {
                if (cryptor == null) {
                    try {
                        IFileCrypt c = new ZytFileCryptImpl();
                        c.init(App.getInstance());
                        cryptor = c;
                    } catch (Throwable e) {
                        // Any failure, including a missing SDK class, returns null and leaves the
                        // field empty, so the next call tries again.
                        return null;
                    }
                }
            }
        }
        return cryptor;
    }
}
