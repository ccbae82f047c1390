/*
 * Registers a schema rule whose pattern matches only the exact path "/search", because it is
 * anchored at both ends. The rule carries two actions, an AppOpener and an inline action. The
 * inline action reads the query, search_type and tagid parameters and opens the result screen with
 * them.
 */
package lorriren.component.search.adapter.schema;

import android.content.Context;

import lorriren.component.schema.port.AppOpener;
import lorriren.component.schema.port.SchemaAction;
import lorriren.component.schema.port.SchemaActionParam;
import lorriren.component.schema.port.SchemaRule;
import lorriren.component.search.SearchResultMosaicActivity;

public class SearchSchemaRule extends SchemaRule {
    public SearchSchemaRule() {
        super("^/search$", new SchemaAction[]{new AppOpener(), new SchemaAction() {
            @Override
            public boolean act(Context context, SchemaActionParam params) {
                String query = params.getString("query");
                String type = params.getString("search_type");
                String tagId = params.getString("tagid");

                SearchResultMosaicActivity.show(context, query, type, tagId);
                // Reports the action as handled once the result screen has been opened.
                return true;
            }
        }});
    }
}
