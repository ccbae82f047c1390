// Stand-in for the phone maker ROM's lorrotia.widget.AmigoSwitch (its UI framework's styled widget, not
// served by any registry): the platform android.widget.Switch.
package lorrotia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

public class AmigoSwitch extends Switch {

    public AmigoSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
