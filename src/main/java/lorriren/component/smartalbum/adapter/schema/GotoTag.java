/*
 * Opens the tag mosaic screen for a schema link: it reads a long id from parameter "0", looks that
 * tag up through the tag model, and either shows the tag or a toast saying it does not exist.
 */
package lorriren.component.smartalbum.adapter.schema;

import android.content.Context;

import lorriren.B;
import lorriren.component.schema.port.SchemaAction;
import lorriren.component.schema.port.SchemaActionParam;
import lorriren.component.smartalbum.SmartAlbumMosaicActivity;
import lorriren.model.ITagModel;
import lorriren.model.data.Tag;

import solid.util.ToastUtils;

class GotoTag extends SchemaAction {
    @Override
    public boolean act(Context context, SchemaActionParam actionParam) {
        try {
            ITagModel tagModel = B.getTagModel();
            long id = actionParam.getLong("0");

            Tag tag = tagModel.queryTag(id);
            if (tag == null) {
                ToastUtils.show(context, "Tag " + id + " not exist");
            } else {
                SmartAlbumMosaicActivity.show(context, tag);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return true;
    }
}
