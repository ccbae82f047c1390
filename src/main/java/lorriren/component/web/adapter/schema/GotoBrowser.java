/*
 * Schema action that reads the "url" parameter, URL-decodes it as UTF-8 and opens the result in
 * WebActivity. It returns true whether or not a url was present.
 */
package lorriren.component.web.adapter.schema;

import android.content.Context;
import android.net.Uri;

import lorriren.component.schema.port.SchemaAction;
import lorriren.component.schema.port.SchemaActionParam;
import lorriren.component.web.WebActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

class GotoBrowser extends SchemaAction {
  @Override public boolean act(Context context, SchemaActionParam param) {
    String urlStr = param.getString("url");
    if (urlStr != null) {
      try {
        // The parameter arrives percent-encoded, so for example %2F is turned back into / before
        // Uri.parse sees it.
        WebActivity.show(context, Uri.parse(URLDecoder.decode(urlStr, "utf8")));
      } catch (UnsupportedEncodingException e) {
        e.printStackTrace();
      }
    }

    return true;
  }
}
