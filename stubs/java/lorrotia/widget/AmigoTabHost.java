// Stand-in for the phone maker ROM's lorrotia.widget.AmigoTabHost (its UI framework's styled widget, not
// served by any registry): the platform android.widget.TabHost.
package lorrotia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TabHost;

public class AmigoTabHost extends TabHost {

    public AmigoTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
