// Stand-in for the phone maker ROM's lorrotia.preference.AmigoSwitchPreference (its UI framework, not
// served by any registry): a two-state preference shown with a switch, like the platform
// SwitchPreference.
package lorrotia.preference;

import android.content.Context;
import android.util.AttributeSet;

import lorrotia.app.R;

public class AmigoSwitchPreference extends AmigoTwoStatePreference {

    public AmigoSwitchPreference(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.amigo_preference_widget_switch);
    }
}
