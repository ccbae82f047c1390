// Stand-in for the phone maker ROM's lorrotia.theme.global.AmigoContextThemeWrapper (its UI framework's
// themed context, not served by any registry): the platform ContextThemeWrapper.
package lorrotia.theme.global;

import android.content.Context;
import android.view.ContextThemeWrapper;

public class AmigoContextThemeWrapper extends ContextThemeWrapper {

    public AmigoContextThemeWrapper(Context base, int themeResId) {
        super(base, themeResId);
    }
}
