// Stand-in for the phone maker ROM's lorrotia.widget.AmigoListView (its UI framework's styled widget, not
// served by any registry): the platform android.widget.ListView.
package lorrotia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class AmigoListView extends ListView {

    public AmigoListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
