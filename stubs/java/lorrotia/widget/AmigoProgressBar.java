// Stand-in for the phone maker ROM's lorrotia.widget.AmigoProgressBar (its UI framework's styled widget, not
// served by any registry): the platform android.widget.ProgressBar.
package lorrotia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class AmigoProgressBar extends ProgressBar {

    public AmigoProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
