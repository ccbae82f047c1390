/*
 * Reads phone and connectivity facts and formats phone data: the line number without the +86
 * prefix, a masked mobile number, the serving cell as JSON, network and charging state, and a
 * clipboard copy. Each call asks its Android system service directly and keeps no state. The MCC
 * and MNC helpers supply part of the JSON built by getCellLocation.
 */
package solid.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.support.annotation.NonNull;
import android.telephony.CellLocation;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;
import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PhoneUtils {

  public static final String DEFAULT_COUNTRY_CODE = "+86";
  private static final String PHONE_PREFIX_ZN = DEFAULT_COUNTRY_CODE;
  private static final String MASK = "****";
  /**
   * 4: the number of characters the mask hides, and also how many trailing digits stay visible.
   */
  private static final int LENGTH_MASK = MASK.length();

  private PhoneUtils() {
  }

  public static String getPhoneNumber(Context context) {
    TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

    String number = tm.getLine1Number();
    L.d(null, "number: " + number);

    // Null, empty, or containing eleven zeros in a row gives ''; a leading +86 is removed, e.g.
    // '+86123456' gives '123456'.
    if (TextUtils.isEmpty(number)) {
      number = "";
    } else {
      if (number.contains("00000000000")) {
        number = "";
      }
      if (number.startsWith(PHONE_PREFIX_ZN)) {
        number = number.substring(PHONE_PREFIX_ZN.length());
      }
    }

    return number;
  }

  /**
   * Strips the country code, then masks: up to 4 digits stay as they are, 5 to 8 digits have their
   * first four replaced ('123456' becomes '****56'), and longer numbers hide the four digits
   * before the last four ('12345678901' becomes '123****8901').
   */
  public static String getMaskedMobile(String mobile, String countryCode) {
    if (TextUtils.isEmpty(mobile)) {
      mobile = "";
      return mobile;
    }

    if (!TextUtils.isEmpty(countryCode) && mobile.startsWith(countryCode)) {
      mobile = mobile.substring(countryCode.length());
    }

    if (mobile.length() <= LENGTH_MASK) {
      return mobile;
    }

    if (mobile.length() <= LENGTH_MASK * 2) {
      mobile = MASK + mobile.substring(LENGTH_MASK);
    } else {
      mobile = mobile.substring(0, mobile.length() - LENGTH_MASK * 2) + MASK +
        mobile.substring(mobile.length() - LENGTH_MASK);
    }
    return mobile;
  }

  @NonNull
  public static JSONObject getCellLocation(Context context) {
    // Always returns an object; it stays empty when the cell is neither GSM nor CDMA or when an
    // exception occurs before the final put.
    JSONObject cellIdentities = new JSONObject();
    try {
      TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
      JSONArray array = new JSONArray();
      JSONObject object = new JSONObject();

      CellLocation location = tm.getCellLocation();

      if (location instanceof GsmCellLocation) {
        GsmCellLocation gsmCellLocation = (GsmCellLocation) location;
        object.put("type", "GsmCellLocation");
        //Primary Cell: LAC (Location Area Code), Cell Identifier
        object.put("lac", gsmCellLocation.getLac());
        object.put("cid", gsmCellLocation.getCid());
      } else if (location instanceof CdmaCellLocation) {
        CdmaCellLocation cdmaCellLocation = (CdmaCellLocation) location;
        object.put("type", "CdmaCellLocation");

        object.put("sid", cdmaCellLocation.getSystemId());
        object.put("nid", cdmaCellLocation.getNetworkId());
        object.put("bid", cdmaCellLocation.getBaseStationId());
        // CDMA base station coordinates come in quarter arc-seconds, so dividing by 3600 and then
        // by 4 gives degrees, e.g. 432000 becomes 30.0.
        double latitude = cdmaCellLocation.getBaseStationLatitude() / (double) 3600 / 4;
        double longitude = cdmaCellLocation.getBaseStationLongitude() / (double) 3600 / 4;
        object.put("latitude", latitude);
        object.put("longitude", longitude);
      } else {
        return cellIdentities;
      }
      // MCC and MNC are cut from the operator string, e.g. '12345' gives '123' and '45'.
      String networkOperator = tm.getNetworkOperator();
      object.put("mcc", getMCC(networkOperator));
      object.put("mnc", getMNC(networkOperator));
      object.put("ts", System.currentTimeMillis());
      array.put(object);
      cellIdentities.put("cell_identities", array);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return cellIdentities;
  }

  private static String getMCC(String networkOperator) {
    // Needs at least 3 characters, else returns ''.
    return TextUtils.isEmpty(networkOperator) || networkOperator.length() < 3 ? "" :
      networkOperator.substring(0, 3);
  }

  private static String getMNC(String networkOperator) {
    // Needs at least 5 characters and takes everything after the first three, else returns ''.
    return TextUtils.isEmpty(networkOperator) || networkOperator.length() < 5 ? "" :
      networkOperator.substring(3);
  }

  /**
   * Builds a one-entry object; a JSONException is printed and the object is returned without that
   * entry.
   */
  private static JSONObject obtainJSONObject(String key, String value) {
    JSONObject jsonObject = new JSONObject();
    try {
      jsonObject.put(key, value);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return jsonObject;
  }

  public static boolean isNetworkOn(Context context) {
    ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo ni = connectivityManager.getActiveNetworkInfo();
    return ni != null && ni.isConnected();
  }

  public static boolean isCharging(Context context) {
    IntentFilter intentFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
    // A null receiver makes registerReceiver return the last sticky battery broadcast without
    // registering anything.
    Intent batteryStatus = context.registerReceiver(null, intentFilter);

    int status = -1;
    if (batteryStatus != null) {
      status = batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
    }

    // Status stays -1 when no broadcast is available, which gives false; a full battery also
    // counts as charging.
    return status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
  }

  public static void copyToClipboard(Context context, String text) {
    ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    // The text serves as both the clip label and its content.
    ClipData clip = ClipData.newPlainText(text, text);
    clipboard.setPrimaryClip(clip);
  }
}
