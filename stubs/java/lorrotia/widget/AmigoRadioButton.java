// Stand-in for the phone maker ROM's lorrotia.widget.AmigoRadioButton (its UI framework's styled widget, not
// served by any registry): the platform android.widget.RadioButton.
package lorrotia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

public class AmigoRadioButton extends RadioButton {

    public AmigoRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
