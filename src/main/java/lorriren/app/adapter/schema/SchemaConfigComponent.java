/*
 * Registers the fallback handler under "schema.uri.handler": http and https URIs open in
 * WebActivity, and any other scheme just opens the app.
 */
package lorriren.app.adapter.schema;

import android.content.Context;
import android.net.Uri;

import lorriren.component.EPComponent;
import lorriren.component.schema.port.UriHandler;
import lorriren.component.web.WebActivity;
import lorriren.util.NavUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import solid.util.SetUtils;

public class SchemaConfigComponent implements EPComponent {
    public static class DefaultSchemaUriHandler implements UriHandler {
        @Override
        public void handle(Context context, Uri uri) {
            // The scheme comparison is case-sensitive, so an "HTTPS" URI takes the else branch,
            // and so does a null scheme.
            if ("http".equals(uri.getScheme()) || "https".equals(uri.getScheme())) {
                WebActivity.show(context, uri);
            } else {
                //default open lorriren
                NavUtils.openApp(context);
            }
        }
    }

    @Override
    public Map<String, Set<Class<?>>> getFactoryMap() {
        Map<String, Set<Class<?>>> map = new HashMap<>();
        map.put("schema.uri.handler",
                SetUtils.newHashSet(DefaultSchemaUriHandler.class));
        return map;
    }
}
