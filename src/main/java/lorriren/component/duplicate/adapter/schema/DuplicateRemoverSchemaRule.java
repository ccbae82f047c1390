/*
 * Maps the exact path /similar-clear to two actions, an AppOpener followed by one that starts
 * CleanDuplicateActivity.
 */
package lorriren.component.duplicate.adapter.schema;

import android.content.Context;
import android.content.Intent;

import lorriren.component.duplicate.CleanDuplicateActivity;
import lorriren.component.schema.port.AppOpener;
import lorriren.component.schema.port.SchemaAction;
import lorriren.component.schema.port.SchemaActionParam;
import lorriren.component.schema.port.SchemaRule;

public class DuplicateRemoverSchemaRule extends SchemaRule {
    public DuplicateRemoverSchemaRule() {
        super("^/similar-clear$", new SchemaAction[]{new AppOpener(), new SchemaAction() {
            @Override
            public boolean act(Context context, SchemaActionParam param) {
                // Starts the activity from the given context and always reports success.
                context.startActivity(new Intent(context, CleanDuplicateActivity.class));
                return true;
            }
        }});
    }
}
