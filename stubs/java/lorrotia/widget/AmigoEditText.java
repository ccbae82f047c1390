// Stand-in for the phone maker ROM's lorrotia.widget.AmigoEditText (its UI framework's styled widget, not
// served by any registry): the platform android.widget.EditText.
package lorrotia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class AmigoEditText extends EditText {

    public AmigoEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
