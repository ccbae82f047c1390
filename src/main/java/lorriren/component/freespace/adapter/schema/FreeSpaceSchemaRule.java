/*
 * Maps the path /free-space to two schema actions in order: an AppOpener, then an inline action
 * that starts CleanActivity and reports success by returning true.
 */
package lorriren.component.freespace.adapter.schema;

import android.content.Context;
import android.content.Intent;

import lorriren.component.freespace.CleanActivity;
import lorriren.component.schema.port.AppOpener;
import lorriren.component.schema.port.SchemaAction;
import lorriren.component.schema.port.SchemaActionParam;
import lorriren.component.schema.port.SchemaRule;

public class FreeSpaceSchemaRule extends SchemaRule {

    public FreeSpaceSchemaRule() {
        // The pattern is anchored at both ends, so only the exact path matches; "/free-space/x"
        // does not.
        super("^/free-space$", new SchemaAction[]{
            new AppOpener(),
            new SchemaAction() {

                @Override
                public boolean act(Context context, SchemaActionParam params) {
                    context.startActivity(new Intent(context, CleanActivity.class));
                    return true;
                }
            }});
    }
}
