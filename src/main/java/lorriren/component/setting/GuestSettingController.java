/*
 * Provides the settings screen used when no login is reported. The controller inflates a
 * preference layout and swaps a GuestSettingFragment into it. The fragment reads the shared
 * GStatusModel registered under "guest_model" and binds three preferences: an auto-orientation
 * switch that writes straight to that model, a help entry that opens either the feedback page or
 * HelpActivity depending on AmigoUtils.isForCmcc, and an about entry that opens AboutActivity.
 */
package lorriren.component.setting;

import lorrotia.preference.AmigoPreferenceFragment;
import lorrotia.preference.AmigoSwitchPreference;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.obtatec.feedback.FeedbackApi;

import lorriren.model.GStatusModel;
import lorriren.presentation.AbsController;
import lorriren.presentation.BeanManager;
import lorriren.presentation.ControllerContainer;
import lorriren.util.AmigoUtils;

public class GuestSettingController extends AbsController {
    public GuestSettingController(ControllerContainer container) {
        super(container);
    }

    @Override
    public int onCreate(Uri uri, Bundle params, Bundle savedInstanceState) {
        return R.layout.activity_preference;
    }

    @Override
    public void onViewCreated(View rootView) {
        getContainer().setTitle(R.string.settings);
        // replace rather than add, so the fragment takes over the preference_layout container even
        // if another fragment is already in it.
        getContainer().getActivity().getFragmentManager().beginTransaction()
                .replace(R.id.preference_layout,
                        new GuestSettingFragment()).commit();
    }


    public static class GuestSettingFragment extends AmigoPreferenceFragment {

        private GStatusModel guestModel;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Fetched by key from the BeanManager; it must be registered before this fragment is
            // created, since onResume uses it without a null check.
            guestModel = ((GStatusModel) BeanManager.getInstance().get("guest_model"));
            addPreferencesFromResource(R.xml.guest_setting_preference);
        }

        @Override
        public void onResume() {
            // Values and listeners are rebound on every resume, so the switch shows the model's
            // current value each time the screen returns.
            super.onResume();

            final AmigoSwitchPreference switchPreference =
                    (AmigoSwitchPreference) findPreference("pref_orientation");
            switchPreference.setChecked(guestModel.isAutoOrientation());
            switchPreference.setOnPreferenceChangeListener((preference, o) -> {
                // Non-Boolean values are ignored, but the change is still accepted by returning
                // true.
                if (o instanceof Boolean) {
                    boolean autoOrientation = (boolean) o;
                    guestModel.setAutoOrientation(autoOrientation);
                }
                return true;
            });

            if (AmigoUtils.isForCmcc()) {
                findPreference("pref_help").setTitle(R.string.feedback_title);
                findPreference("pref_help")
                        .setOnPreferenceClickListener(preference -> {
                            // Errors from the feedback call are caught and printed, so a failure
                            // to open the page does not crash the settings screen.
                            try {
                                FeedbackApi.createFeedbackApi(
                                        getActivity().getApplicationContext())
                                        .gotoFeedback(getActivity());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            return true;
                        });
            } else {
                findPreference("pref_help")
                        .setOnPreferenceClickListener(preference -> {
                            startActivity(new Intent(getActivity(), HelpActivity.class));
                            return true;
                        });
            }

            findPreference("pref_about")
                    .setOnPreferenceClickListener(preference -> {
                        startActivity(new Intent(getActivity(), AboutActivity.class));
                        return true;
                    });
        }
    }

}
