package lorriren.component.privacy.model;

import lorriren.App;

class LazyCryptor {
    private IFileCrypt cryptor;

    public IFileCrypt get() {
        if (cryptor == null) {
            synchronized (this) {
                if (cryptor == null) {
                    try {
                        cryptor = new ZytFileCryptImpl();
                        cryptor.init(App.getInstance());
                    } catch (Throwable e) {
                        return null;
                    }
                }
            }
        }
        return cryptor;
    }
}
