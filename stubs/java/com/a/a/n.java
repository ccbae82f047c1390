// Stand-in for com.a.a.n of the obfuscated HTTP request library (see com.a.a.i): a parsed response,
// either a result with the response headers or an error, and the listener types of a request.
package com.a.a;

import java.util.Map;

public class n<T> {

    /**
     * Receives a request's parsed result.
     */
    public interface c<T> {
        void a(T response);
    }

    /**
     * Receives a request's error.
     */
    public interface b {
        void a(k error);
    }

    public final T result;
    public final Map<String, String> headers;
    public final k error;

    private n(T result, Map<String, String> headers, k error) {
        this.result = result;
        this.headers = headers;
        this.error = error;
    }

    public static <T> n<T> a(T result, Map<String, String> headers) {
        return new n<>(result, headers, null);
    }

    public static <T> n<T> a(k error) {
        return new n<>(null, null, error);
    }
}
