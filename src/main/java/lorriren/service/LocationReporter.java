package lorriren.service;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.support.annotation.NonNull;
import android.telephony.CellLocation;
import android.telephony.TelephonyManager;
import android.telephony.gsm.GsmCellLocation;
import android.text.TextUtils;

import lorriren.model.SStatusModel;
import lorriren.model.api.Api;
import lorriren.model.api.request.JsonRequestBody;
import lorriren.model.api.response.NResponse;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import retrofit2.Response;
import rx.Observable;
import rx.schedulers.Schedulers;

import solid.infrastructure.AbsBean;
import solid.util.L;

/**
 * Reports where the device is (serving cell and last known position) to POST /application/cellid,
 * on a background thread. A report that cannot be sent is kept in the session and sent first
 * next time.
 */
public class LocationReporter extends AbsBean {
    private static final String TAG = "EPG_LocationReporter";

    private final Context context;
    private final SStatusModel sessionModel;
    private final Api api;

    public LocationReporter(@NonNull Context context, @NonNull SStatusModel sessionModel, @NonNull Api api) {
        this.context = context.getApplicationContext();
        this.sessionModel = sessionModel;
        this.api = api;
    }

    public void reportLocation() {
        Observable.fromCallable(() -> {
            report();
            return true;
        }).subscribeOn(Schedulers.io()).subscribe(ok -> { }, Throwable::printStackTrace);
    }

    private void report() throws JSONException {
        String pending = sessionModel.getLocationUnupload();
        if (!TextUtils.isEmpty(pending)) {
            if (!upload(new JSONObject(pending))) {
                return;
            }
            sessionModel.setLocationUnupload("");
        }
        JSONObject current = collect();
        if (current != null && !upload(current)) {
            sessionModel.setLocationUnupload(current.toString());
        }
    }

    /**
     * Returns false only when the report could not be sent; one the server refuses counts as
     * done.
     */
    private boolean upload(JSONObject location) {
        try {
            Response<NResponse> response = api.uploadCellId(JsonRequestBody.createUnzipBody(location)).execute();
            if (!response.isSuccessful()) {
                L.w(TAG, "location refused: " + response.code());
            }
            return true;
        } catch (IOException e) {
            L.w(TAG, "location not sent: " + e);
            return false;
        }
    }

    /**
     * Null when neither a cell nor a position is known (or the permissions are missing).
     */
    @SuppressLint("MissingPermission")
    private JSONObject collect() throws JSONException {
        JSONObject json = new JSONObject();
        boolean known = false;
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                String operator = tm.getNetworkOperator();
                if (operator != null && operator.length() >= 5) {
                    json.put("mcc", operator.substring(0, 3));
                    json.put("mnc", operator.substring(3));
                }
                CellLocation cell = tm.getCellLocation();
                if (cell instanceof GsmCellLocation) {
                    json.put("lac", ((GsmCellLocation) cell).getLac());
                    json.put("cid", ((GsmCellLocation) cell).getCid());
                    known = true;
                }
            }
        } catch (SecurityException e) {
            L.w(TAG, "no permission for cell: " + e);
        }
        try {
            LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            Location best = null;
            if (lm != null) {
                for (String provider : lm.getProviders(true)) {
                    Location location = lm.getLastKnownLocation(provider);
                    if (location != null && (best == null || location.getTime() > best.getTime())) {
                        best = location;
                    }
                }
            }
            if (best != null) {
                json.put("lat", best.getLatitude());
                json.put("lng", best.getLongitude());
                json.put("accuracy", best.getAccuracy());
                known = true;
            }
        } catch (SecurityException e) {
            L.w(TAG, "no permission for location: " + e);
        }
        if (!known) {
            return null;
        }
        json.put("ctime", System.currentTimeMillis());
        return json;
    }
}
