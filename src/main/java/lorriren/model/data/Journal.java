/*
 * Contract for entries that render as JSON; the shared REPORT_JOURNAL renders as null.
 */
package lorriren.model.data;

import org.json.JSONObject;

public interface Journal {
    Journal REPORT_JOURNAL = new Journal() {
        @Override
        public JSONObject toJsonObject() {
            return null;
        }
    };

    JSONObject toJsonObject();

}
