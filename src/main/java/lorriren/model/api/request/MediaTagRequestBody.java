/*
 * Builds an uncompressed JSON array body, with one object per media that holds its id and its tag
 * ids under "tags".
 */
package lorriren.model.api.request;

import android.support.annotation.NonNull;
import android.support.v4.util.Pair;

import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import solid.util.Lists;

public class MediaTagRequestBody extends JsonRequestBody {

    public MediaTagRequestBody(@NonNull List<Pair<Long, Set<Long>>> mediaTags) {
        super(createJsonArray(mediaTags), false);
    }

    private static JSONArray createJsonArray(@NonNull List<Pair<Long, Set<Long>>> mediaTags) {
        JSONArray jsonArray = new JSONArray();
        if (Lists.isEmpty(mediaTags)) {
            return jsonArray;
        }
        try {
            for (Pair<Long, Set<Long>> mediaTag : mediaTags) {
                // A media with an empty tag set is skipped. For example, [(5,{1,2}), (6,{})]
                // yields only [{"id":5,"tags":[1,2]}].
                if (mediaTag.second.size() == 0) continue;
                JSONObject object = new JSONObject();
                object.put("id", mediaTag.first);
                JSONArray tagIds = new JSONArray();
                for (Long tagId : mediaTag.second) {
                    tagIds.put(tagId);
                }
                object.put("tags", tagIds);
                jsonArray.put(object);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonArray;
    }
}
