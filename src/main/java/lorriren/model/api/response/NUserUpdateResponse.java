/*
 * Paged update response carrying one NUserUpdateData; toString joins the pagination and data
 * strings.
 */
package lorriren.model.api.response;

public class NUserUpdateResponse extends NPaginationResponse {
    public NUserUpdateData data;

    @Override
    public String toString() {
        return "pagination=" + pagination.toString() + "data=" + data.toString();
    }
}
