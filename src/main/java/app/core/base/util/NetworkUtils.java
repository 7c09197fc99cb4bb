/*
 * Reports the kind of network connection the device has right now, read from the active network of
 * the system ConnectivityManager.
 */
package app.core.base.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {

    /**
     * 0 without a connection, 1 on Wi-Fi, 2 on any other connection (mobile data).
     */
    public static int getNetworkType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // A null info means there is no active network; a network that exists but is not yet
        // connected also counts as 0.
        if (info == null || !info.isConnected()) {
            return 0;
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? 1 : 2;
    }
}
