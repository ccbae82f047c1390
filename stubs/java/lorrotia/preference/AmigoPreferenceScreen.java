// Stand-in for the phone maker ROM's lorrotia.preference.AmigoPreferenceScreen (its UI framework's
// preference screen, not served by any registry). The platform android.preference.PreferenceScreen is
// final, so this holds one and hands the calls on to it.
package lorrotia.preference;

import android.preference.Preference;
import android.preference.PreferenceScreen;

public class AmigoPreferenceScreen {

    final PreferenceScreen screen;

    AmigoPreferenceScreen(PreferenceScreen screen) {
        this.screen = screen;
    }

    public boolean addPreference(Preference preference) {
        return screen.addPreference(preference);
    }

    public boolean removePreference(Preference preference) {
        return screen.removePreference(preference);
    }
}
