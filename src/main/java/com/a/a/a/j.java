/*
 * Request that decodes the response bytes into a String and hands it to the listener given to the
 * constructor. Parsing happens in a(i), and delivery goes through a(Object) and then d.
 */
package com.a.a.a;

import com.a.a.l;
import com.a.a.n;

import java.io.UnsupportedEncodingException;

public class j
  extends l
{
  private final n.c<String> a;
  
  public j(int method, String url, n.c<String> listener, n.b errorListener)
  {
    super(method, url, errorListener);
    this.a = listener;
  }
  
  protected n<String> a(com.a.a.i response)
  {
    String parsed;
    try
    {
      // Unlike the JSON request, no default charset name is passed to d.a here.
      parsed = new String(response.b, d.a(response.c));
    }
    catch (UnsupportedEncodingException e)
    {
      // Falls back to the platform default charset.
      parsed = new String(response.b);
    }
    return n.a(parsed, d.a(response));
  }
  
  protected void a(Object result)
  {
    // The cast is needed because l is extended as a raw type, so the override takes Object.
    d((String) result);
  }
  
  protected void d(String result)
  {
    this.a.a(result);
  }
}
