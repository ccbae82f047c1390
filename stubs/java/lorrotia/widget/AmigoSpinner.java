// Stand-in for the phone maker ROM's lorrotia.widget.AmigoSpinner (its UI framework's styled widget, not
// served by any registry): the platform android.widget.Spinner.
package lorrotia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Spinner;

public class AmigoSpinner extends Spinner {

    public AmigoSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
