/*
 * Builds an uncompressed JSON body holding the app id and the token. The token string is parsed
 * and nested as a JSON object rather than sent as text.
 */
package lorriren.model.api.request;

import org.json.JSONObject;

public final class AuthGioneeRequestBody extends JsonRequestBody {

    public AuthGioneeRequestBody(String appId, String token) {
        super(createJsonObject(appId, token), false);
    }

    private static JSONObject createJsonObject(String appId, String token) {
        JSONObject jo = new JSONObject();

        try {
            jo.put("app_id", appId);
            jo.put("token", new JSONObject(token));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return jo;
    }
}
