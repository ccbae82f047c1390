/*
 * Groups (media id, operation) pairs by media id and emits {"updates": [...]}, with one object per
 * media whose flags are derived from that media's operations. The result is sent as uncompressed
 * JSON.
 */
package lorriren.model.api.request;

import android.support.annotation.NonNull;
import android.support.v4.util.LongSparseArray;
import android.support.v4.util.Pair;
import android.util.Log;

import lorriren.model.data.Operation;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MediaUpdateRequestBody extends JsonRequestBody {
    private static final String TAG = "EPG_MediaUpdateReqBody";

    public MediaUpdateRequestBody(@NonNull List<Pair<Long, Operation>> mediaOperations) {
        super(createJsonObject(mediaOperations), false);
    }

    private static JSONObject createJsonObject(@NonNull List<Pair<Long, Operation>> mediaOperations) {
        // LongSparseArray keeps its keys sorted, so the updates come out in ascending media id
        // order, and repeated pairs for one id merge into a single entry.
        LongSparseArray<List<Operation>> opList = new LongSparseArray<>(2);
        for (Pair<Long, Operation> entry : mediaOperations) {
            List<Operation> operations = opList.get(entry.first);
            if (operations == null) {
                operations = new ArrayList<>(1);
                opList.put(entry.first, operations);
            }

            operations.add(entry.second);
        }

        JSONObject body = new JSONObject();
        try {
            JSONArray ja = new JSONArray();
            for (int i = 0, cap = opList.size(); i < cap; i++) {
                JSONObject jo = new JSONObject();

                long mediaId = opList.keyAt(i);
                List<Operation> operations = opList.valueAt(i);

                jo.put("id", mediaId);

                for (Operation operation : operations) {
                    // ENCRYPT and DECRYPT write the same "secret" key, so the later one wins. For
                    // example, [ENCRYPT, DECRYPT] for media 4 gives {"id":4,"secret":false}.
                    if (operation == Operation.ENCRYPT) {
                        jo.put("secret", true);
                    } else if (operation == Operation.DECRYPT) {
                        jo.put("secret", false);
                    } else if (operation == Operation.SIMILAR) {
                        jo.put("duplicate_ignore", true);
                    } else {
                        // Any other operation is only logged, and the object is still sent,
                        // carrying just its id and any flags set by the other operations.
                        Log.e(TAG, "unknown operation. media_id" + mediaId + " ,operation " + operation.getName());
                    }
                }

                ja.put(jo);
            }

            body.put("updates", ja);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return body;
    }
}
