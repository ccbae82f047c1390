/*
 * Fallback that SchemaActivity calls when SchemaKit acted on nothing.
 */
package lorriren.component.schema.port;

import android.content.Context;
import android.net.Uri;

public interface UriHandler {
    void handle(Context context, Uri uri);
}
