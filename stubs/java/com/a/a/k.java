// Stand-in for com.a.a.k of the obfuscated HTTP request library (see com.a.a.i): the error a request
// reports, e.g. a response that could not be parsed.
package com.a.a;

public class k extends Exception {

    public k(Throwable cause) {
        super(cause);
    }
}
