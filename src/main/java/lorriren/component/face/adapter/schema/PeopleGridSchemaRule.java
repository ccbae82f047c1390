/*
 * Registers a schema rule for the exact path "/peoples" (anchored by ^ and $) that runs two
 * actions in array order: first an AppOpener, then an anonymous action that opens
 * PeopleGridActivity.
 */
package lorriren.component.face.adapter.schema;

import android.content.Context;
import android.content.Intent;

import lorriren.component.face.PeopleGridActivity;
import lorriren.component.schema.port.AppOpener;
import lorriren.component.schema.port.SchemaAction;
import lorriren.component.schema.port.SchemaActionParam;
import lorriren.component.schema.port.SchemaRule;

public class PeopleGridSchemaRule extends SchemaRule {
  public PeopleGridSchemaRule() {
    super("^/peoples$", new SchemaAction[]{new AppOpener(), new SchemaAction() {
      @Override public boolean act(Context context, SchemaActionParam param) {
        context.startActivity(new Intent(context, PeopleGridActivity.class));
        // Reports success right after asking the context to start the activity.
        return true;
      }
    }});
  }
}
