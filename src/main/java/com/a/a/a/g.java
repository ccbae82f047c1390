/*
 * Sends a JSONObject as the string body handled by base class h, and turns response bytes back
 * into a JSONObject; an unsupported charset or malformed JSON becomes an error result wrapping
 * com.a.a.k instead of throwing.
 */
package com.a.a.a;

import com.a.a.n;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class g
  extends h<JSONObject>
{
  public g(int method, String url, JSONObject jsonRequest, n.c<JSONObject> listener, n.b errorListener)
  {
    // A null jsonRequest gives a null body, which h.p turns into null bytes.
    super(method, url, jsonRequest == null ? null : jsonRequest.toString(), listener, errorListener);
  }
  
  protected n<JSONObject> a(com.a.a.i response)
  {
    try
    {
      // The charset comes from d.a given the response's c field, with "utf-8" passed as the second
      // argument.
      String json = new String(response.b, d.a(response.c, "utf-8"));
      return n.a(new JSONObject(json), d.a(response));
    }
    catch (UnsupportedEncodingException e)
    {
      return n.a(new com.a.a.k(e));
    }
    catch (JSONException e)
    {
      return n.a(new com.a.a.k(e));
    }
  }
}
