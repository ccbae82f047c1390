// Stand-in for the phone maker ROM's lorrotia.preference.AmigoPreference (its UI framework's preference,
// not served by any registry): the platform android.preference.Preference, base of the other
// lorrotia.preference stand-ins.
package lorrotia.preference;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;

public class AmigoPreference extends Preference {

    public AmigoPreference(Context context) {
        super(context);
    }

    public AmigoPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AmigoPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
