// Stand-in for com.a.a.l of the obfuscated HTTP request library (see com.a.a.i): the base request, its
// method, URL and error listener, the parsing and delivery a subclass does, and the defaults of body,
// content type and priority.
package com.a.a;

public abstract class l<T> {

    /**
     * Priority of a request.
     */
    public enum a_2 {
        LOW,
        NORMAL,
        HIGH,
        IMMEDIATE
    }

    private final int method;
    private final String url;
    private final n.b errorListener;

    public l(int method, String url, n.b errorListener) {
        this.method = method;
        this.url = url;
        this.errorListener = errorListener;
    }

    /**
     * Parses the network response.
     */
    protected abstract n<T> a(i response);

    /**
     * Delivers a parsed result.
     */
    protected abstract void a(T result);

    /**
     * Content type of the body.
     */
    public String k() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    /**
     * The body; none by default.
     */
    public byte[] l() {
        return null;
    }

    public a_2 r() {
        return a_2.NORMAL;
    }
}
