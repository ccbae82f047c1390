// Stand-in for the phone maker ROM's lorrotia.widget.AmigoAutoCompleteTextView (its UI framework's styled widget, not
// served by any registry): the platform android.widget.AutoCompleteTextView.
package lorrotia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

public class AmigoAutoCompleteTextView extends AutoCompleteTextView {

    public AmigoAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
