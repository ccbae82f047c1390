// Stand-in for the phone maker's account SDK helper com.obtatec.account.sdk.core.utils.GnSDKCommonUtils
// (not served by any registry): the timeouts of the SDK's requests. The stand-in sends no request, so
// they are only kept.
package com.obtatec.account.sdk.core.utils;

public class GnSDKCommonUtils {

    private static int soTimeout;
    private static int connectionTimeout;

    public static void setRequestSoTimeout(int time) {
        soTimeout = time;
    }

    public static void setRequestsetConnectionTimeout(int time) {
        connectionTimeout = time;
    }
}
