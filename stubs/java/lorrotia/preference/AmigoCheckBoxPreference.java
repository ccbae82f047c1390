// Stand-in for the phone maker ROM's lorrotia.preference.AmigoCheckBoxPreference (its UI framework, not
// served by any registry): a two-state preference shown with a check box, like the platform
// CheckBoxPreference.
package lorrotia.preference;

import android.content.Context;
import android.util.AttributeSet;

import lorrotia.app.R;

public class AmigoCheckBoxPreference extends AmigoTwoStatePreference {

    public AmigoCheckBoxPreference(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.amigo_preference_widget_checkbox);
    }
}
