/*
 * Base for requests that carry a string body sent as UTF-8 JSON. The constructor keeps the
 * listener and body, p encodes the body, and o supplies the matching content type. k and l only
 * delegate to o and p, so overriding those two changes both paths. A parsed result reaches the
 * stored listener through a(T).
 */
package com.a.a.a;

import com.a.a.l;
import com.a.a.n;
import com.a.a.t;

import java.io.UnsupportedEncodingException;

public abstract class h<T>
  extends l<T>
{
  /**
   * Evaluates once to "application/json; charset=utf-8".
   */
  private static final String a = String.format("application/json; charset=%s", new Object[] { "utf-8" });
  private final String c;
  private final n.c<T> b;
  
  public h(int method, String url, String requestBody, n.c<T> listener, n.b errorListener)
  {
    super(method, url, errorListener);
    this.b = listener;
    this.c = requestBody;
  }
  
  protected abstract n<T> a(com.a.a.i response);
  
  protected void a(T result)
  {
    this.b.a(result);
  }
  
  public String k()
  {
    return o();
  }
  
  public byte[] l()
  {
    return p();
  }
  
  public String o()
  {
    return a;
  }
  
  public byte[] p()
  {
    byte[] bodyBytes = null;
    try
    {
      // A null body stays null instead of becoming an empty array.
      if (this.c != null) {
        bodyBytes = this.c.getBytes("utf-8");
      }
    }
    catch (UnsupportedEncodingException e)
    {
      // On an encoding failure the error is logged and null is returned, so callers must handle a
      // missing body.
      t.d("Unsupported Encoding while trying to get the bytes of %s using %s", new Object[] { this.c, "utf-8" });
    }
    return bodyBytes;
  }
  
  public l.a_2 r()
  {
    // Every subclass reports IMMEDIATE unless it overrides this method.
    return l.a_2.IMMEDIATE;
  }
}
