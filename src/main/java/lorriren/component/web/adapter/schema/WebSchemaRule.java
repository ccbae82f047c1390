/*
 * Matches the path "/webview" exactly and attaches AppOpener, then GotoBrowser, as its actions.
 */
package lorriren.component.web.adapter.schema;

import lorriren.component.schema.port.AppOpener;
import lorriren.component.schema.port.SchemaAction;
import lorriren.component.schema.port.SchemaRule;

public class WebSchemaRule extends SchemaRule {
  public WebSchemaRule() {
    super("^/webview$", new SchemaAction[] { new AppOpener(), new GotoBrowser() });
  }
}
