/*
 * Schema rule for the path /setting only; the anchors keep /setting/dir from matching here. It
 * hands SchemaRule two actions: AppOpener, then one that starts SettingActivity.
 */
package lorriren.component.setting.adapter.schema;

import android.content.Context;
import android.content.Intent;

import lorriren.component.schema.port.AppOpener;
import lorriren.component.schema.port.SchemaAction;
import lorriren.component.schema.port.SchemaActionParam;
import lorriren.component.schema.port.SchemaRule;
import lorriren.component.setting.SettingActivity;

/**
 * Matches exactly the path /setting and opens the settings screen over the app.
 */
public class SettingSchemaRule extends SchemaRule {

    public SettingSchemaRule() {
        super("^/setting$", new SchemaAction[]{new AppOpener(), new SchemaAction() {

            @Override
            public boolean act(Context context, SchemaActionParam param) {
                // The param is not read; the action returns true in every case.
                context.startActivity(new Intent(context, SettingActivity.class));
                return true;
            }
        }});
    }
}
