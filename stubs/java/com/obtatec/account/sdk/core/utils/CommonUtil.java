// Stand-in for the phone maker's account SDK helper com.obtatec.account.sdk.core.utils.CommonUtil (not
// served by any registry). The stand-in signs in by name only, so no phone number has signed in.
package com.obtatec.account.sdk.core.utils;

import java.util.ArrayList;

public class CommonUtil {

    public static ArrayList<String> getLoginedTns() {
        return new ArrayList<>();
    }
}
