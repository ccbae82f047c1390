// Stand-in for the phone maker ROM's lorrotia.widget.AmigoSeekBar (its UI framework's styled widget, not
// served by any registry): the platform android.widget.SeekBar.
package lorrotia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class AmigoSeekBar extends SeekBar {

    public AmigoSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
