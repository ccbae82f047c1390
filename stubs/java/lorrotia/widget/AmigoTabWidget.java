// Stand-in for the phone maker ROM's lorrotia.widget.AmigoTabWidget (its UI framework's styled widget, not
// served by any registry): the platform android.widget.TabWidget.
package lorrotia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TabWidget;

public class AmigoTabWidget extends TabWidget {

    public AmigoTabWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
