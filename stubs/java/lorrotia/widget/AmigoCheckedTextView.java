// Stand-in for the phone maker ROM's lorrotia.widget.AmigoCheckedTextView (its UI framework's styled widget, not
// served by any registry): the platform android.widget.CheckedTextView.
package lorrotia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckedTextView;

public class AmigoCheckedTextView extends CheckedTextView {

    public AmigoCheckedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
