/*
 * Binds the schema path "/profile/settings" to two actions, AppOpener and then an action that
 * opens MySettingActivity from the given context.
 */
package lorriren.component.account.adapter.schema;

import android.content.Context;
import android.content.Intent;

import lorriren.component.account.MySettingActivity;
import lorriren.component.schema.port.AppOpener;
import lorriren.component.schema.port.SchemaAction;
import lorriren.component.schema.port.SchemaActionParam;
import lorriren.component.schema.port.SchemaRule;

public class ProfileSettingSchemaRule extends SchemaRule {
    public ProfileSettingSchemaRule() {
        // The ^ and $ anchors make only the exact path match, so "/profile/settings/x" is
        // rejected.
        super("^/profile/settings$", new SchemaAction[]{new AppOpener(), new SchemaAction() {

            @Override
            public boolean act(Context context, SchemaActionParam param) {
                Intent intent = new Intent(context, MySettingActivity.class);
                context.startActivity(intent);
                return true;
            }
        }});
    }
}
