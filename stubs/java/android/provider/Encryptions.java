// Stand-in for the phone maker ROM's android.provider.Encryptions (the settings of its encrypted
// space app, read by lorriren.component.privacy.model.EncryptSpaceUtil through reflection; not served
// by any registry). Its Secure table is kept in the platform's secure settings under the same names,
// e.g. encrypt_dialcode_exist and encrypt_gesture_exist (1: set up by the user).
package android.provider;

import android.content.ContentResolver;

public final class Encryptions {

    private Encryptions() {
    }

    public static final class Secure {

        private Secure() {
        }

        public static int getInt(ContentResolver cr, String name) throws Settings.SettingNotFoundException {
            return Settings.Secure.getInt(cr, name);
        }
    }
}
