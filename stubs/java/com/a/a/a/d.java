// Stand-in for com.a.a.a.d of the obfuscated HTTP request library (see com.a.a.i): reading a response's
// headers: the charset of its Content-Type, and the headers kept with a parsed result.
package com.a.a.a;

import com.a.a.i;

import java.util.Map;

public class d {

    /**
     * The charset parameter of the Content-Type header, or defaultCharset.
     */
    public static String a(Map<String, String> headers, String defaultCharset) {
        String contentType = headers == null ? null : headers.get("Content-Type");
        if (contentType != null) {
            String[] params = contentType.split(";");
            for (int idx = 1; idx < params.length; idx++) {
                String[] pair = params[idx].trim().split("=");
                if (pair.length == 2 && pair[0].equalsIgnoreCase("charset")) {
                    return pair[1];
                }
            }
        }
        return defaultCharset;
    }

    /**
     * The Content-Type charset, ISO-8859-1 (HTTP's default) when none is given.
     */
    public static String a(Map<String, String> headers) {
        return a(headers, "ISO-8859-1");
    }

    public static Map<String, String> a(i response) {
        return response.c;
    }
}
