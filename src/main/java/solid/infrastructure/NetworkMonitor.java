/*
 * Answers connectivity queries by asking the system ConnectivityManager on every call, so no
 * network state is cached.
 */
package solid.infrastructure;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkMonitor extends AbsBean {

    private final ConnectivityManager connectivityManager;

    public NetworkMonitor(Context context) {
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public boolean isOn() {
        NetworkInfo ni = connectivityManager.getActiveNetworkInfo();
        // A null active network means no connection, so both checks return false.
        return ni != null && ni.isConnected();
    }

    public boolean isWifi() {
        NetworkInfo ni = connectivityManager.getActiveNetworkInfo();
        return ni != null && ni.isConnected() && ni.getType() == ConnectivityManager.TYPE_WIFI;
    }
}
