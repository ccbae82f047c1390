/*
 * Derives the channel name from the device model. A mapped entry for the exact model is used if it
 * is non-empty. Otherwise the name is "xc_gionee_" plus the model with spaces removed, lowercased,
 * so "GN 5001" gives "xc_gionee_gn5001".
 */
package lorriren;

import android.os.Build;
import android.text.TextUtils;

import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

final class GioneeChannel {

	/**
	 * Keyed by the exact Build.MODEL string. An empty mapped value falls through to the derived
	 * name.
	 */
	private static final Map<String, String> sSpecialModelToChannelMap = new TreeMap<String, String>();

	static String getChannel() {
		String channel;
		String model = Build.MODEL;
		if (TextUtils.isEmpty(model)) {
			channel = "xc_gionee_unknown";
		} else {
			channel = sSpecialModelToChannelMap.get(model);
			if (TextUtils.isEmpty(channel)) {
				model = model.replace(" ", "");
				channel = "xc_gionee_" + model.toLowerCase(Locale.US);
			}
		}
		return channel;
	}

}
