// Stand-in for the phone maker ROM's lorrotia.widget.AmigoCheckBox (its UI framework's styled widget, not
// served by any registry): the platform android.widget.CheckBox.
package lorrotia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

public class AmigoCheckBox extends CheckBox {

    public AmigoCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
