// Stand-in for the phone maker ROM's lorrotia.widget.AmigoWidgetResource (its UI framework's lookup of
// its own resources by name, not served by any registry). The framework's resources are built into
// this app here, so names are looked up in the app's package.
package lorrotia.widget;

import android.content.Context;

public class AmigoWidgetResource {

    public static int getIdentifierByColor(Context context, String name) {
        return getIdentifier(context, name, "color");
    }

    public static int getIdentifierByDrawable(Context context, String name) {
        return getIdentifier(context, name, "drawable");
    }

    public static int getIdentifierById(Context context, String name) {
        return getIdentifier(context, name, "id");
    }

    private static int getIdentifier(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
