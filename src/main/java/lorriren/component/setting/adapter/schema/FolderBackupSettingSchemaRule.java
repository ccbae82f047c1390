/*
 * Schema rule for the path /setting/dir only; the anchors reject longer or shorter paths such as
 * /setting. It hands SchemaRule two actions: AppOpener, then one that starts
 * BackupDirSettingActivity.
 */
package lorriren.component.setting.adapter.schema;

import android.content.Context;
import android.content.Intent;

import lorriren.component.schema.port.AppOpener;
import lorriren.component.schema.port.SchemaAction;
import lorriren.component.schema.port.SchemaActionParam;
import lorriren.component.schema.port.SchemaRule;
import lorriren.component.setting.BackupDirSettingActivity;

/**
 * Matches exactly the path /setting/dir (the folders to back up) and opens their screen over the
 * app.
 */
public class FolderBackupSettingSchemaRule extends SchemaRule {

    public FolderBackupSettingSchemaRule() {
        super("^/setting/dir$", new SchemaAction[]{new AppOpener(), new SchemaAction() {

            @Override
            public boolean act(Context context, SchemaActionParam param) {
                // The param is not read; the action starts the screen and returns true in every
                // case.
                context.startActivity(new Intent(context, BackupDirSettingActivity.class));
                return true;
            }
        }});
    }
}
