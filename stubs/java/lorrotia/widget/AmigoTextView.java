// Stand-in for the phone maker ROM's lorrotia.widget.AmigoTextView (its UI framework's styled widget, not
// served by any registry): the platform android.widget.TextView.
package lorrotia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class AmigoTextView extends TextView {

    public AmigoTextView(Context context) {
        super(context);
    }

    public AmigoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AmigoTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
