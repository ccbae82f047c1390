// Stand-in for com.a.a.i, a class of the obfuscated HTTP request library whose request classes
// com.a.a.a.g/h/j are in the tree (the library itself is not in the tree): a network response, its body
// bytes (b) and headers (c).
package com.a.a;

import java.util.Map;

public class i {

    public final byte[] b;
    public final Map<String, String> c;

    public i(byte[] body, Map<String, String> headers) {
        this.b = body;
        this.c = headers;
    }
}
