/*
 * Matches only the exact path /main, because the regex is anchored at both ends, and runs a single
 * AppOpener action.
 */
package lorriren.component.main.adapter.schema;

import lorriren.component.schema.port.AppOpener;
import lorriren.component.schema.port.SchemaAction;
import lorriren.component.schema.port.SchemaRule;

public class MainSchemaRule extends SchemaRule {
    public MainSchemaRule() {
        super("^/main$", new SchemaAction[]{new AppOpener()});
    }
}
