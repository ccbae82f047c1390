// Stand-in for the phone maker ROM's lorrotia.widget.AmigoSearchView (its UI framework's styled widget, not
// served by any registry): the platform android.widget.SearchView.
package lorrotia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SearchView;

public class AmigoSearchView extends SearchView {

    public AmigoSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
