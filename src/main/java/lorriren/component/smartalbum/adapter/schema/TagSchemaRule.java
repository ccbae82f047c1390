/*
 * Defines the schema rule for paths shaped like /tags/<word>, with AppOpener listed before GotoTag
 * as its actions.
 */
package lorriren.component.smartalbum.adapter.schema;

import lorriren.component.schema.port.AppOpener;
import lorriren.component.schema.port.SchemaAction;
import lorriren.component.schema.port.SchemaRule;

public class TagSchemaRule extends SchemaRule {

    public TagSchemaRule() {
        // \w+ accepts only letters, digits and underscore, so /tags/a-b or /tags/12/ do not match.
        super("^/tags/(\\w+)$", new SchemaAction[]{
                new AppOpener(),
                new GotoTag(),
        });
    }
}
