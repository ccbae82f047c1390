// Stand-in for the phone maker ROM's lorrotia.preference.AmigoPreferenceFragment (its UI framework's
// preference fragment, not served by any registry): the work of the platform
// android.preference.PreferenceFragment (preferences inflated from XML by a PreferenceManager, shown in
// a list, persisted to the default shared preferences), with the screen handed out as an
// AmigoPreferenceScreen and preferences as AmigoPreference (the XML's tags must name lorrotia.preference
// classes for the keys looked up; the root tag is a plain PreferenceScreen).
package lorrotia.preference;

import android.app.Fragment;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

public class AmigoPreferenceFragment extends Fragment {

    private static final int FIRST_REQUEST_CODE = 100;

    private PreferenceManager preferenceManager;
    private AmigoPreferenceScreen preferenceScreen;
    private ListView list;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferenceManager = new PreferenceManager(getActivity(), FIRST_REQUEST_CODE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        list = new ListView(getActivity());
        list.setId(android.R.id.list);
        return list;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        bindPreferences();
    }

    @Override
    public void onDestroyView() {
        list = null;
        super.onDestroyView();
    }

    /**
     * Inflates the XML's preferences and adds them to the screen (the XML's root becomes the screen
     * on the first call).
     */
    public void addPreferencesFromResource(int preferencesResId) {
        android.preference.PreferenceScreen screen = preferenceManager.inflateFromResource(getActivity(),
                preferencesResId, preferenceScreen == null ? null : preferenceScreen.screen);
        if (preferenceScreen == null || preferenceScreen.screen != screen) {
            preferenceScreen = new AmigoPreferenceScreen(screen);
            bindPreferences();
        }
    }

    private void bindPreferences() {
        if (list != null && preferenceScreen != null) {
            preferenceScreen.screen.bind(list);
        }
    }

    public AmigoPreference findPreference(CharSequence key) {
        return preferenceScreen == null ? null
                : (AmigoPreference) preferenceScreen.screen.findPreference(key);
    }

    public AmigoPreferenceScreen getPreferenceScreen() {
        return preferenceScreen;
    }
}
