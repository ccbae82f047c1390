/*
 * A WebView that configures itself when constructed and routes page events from internal client
 * objects to one optional ExWebViewListener. Each constructor calls initWebView, which enables
 * JavaScript, turns off zoom, sets the user agent from GenericRequestBuilder, lets media play
 * without a gesture, blocks mixed content and installs the internal clients. Until
 * setExWebViewListener is called the listener is null and events are dropped. Link navigation is
 * offered to SchemaKit first and to the listener second.
 */
package lorriren.component.web.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import lorriren.component.schema.SchemaKit;
import lorriren.presentation.util.GenericRequestBuilder;

public class ExWebView extends WebView {

  public interface ExWebViewListener {
    void onPageStarted(WebView view, String url, Bitmap favicon);

    boolean shouldOverrideUrlLoading(WebView view, String url);

    void onPageFinished(WebView view, String url);

    void onReceivedError(WebView view, int errorCode, String description, String failingUrl);

    void onReceivedTitle(WebView view, String title);
  }

  /**
   * No-op base class, so callers override only the callbacks they need. Its
   * shouldOverrideUrlLoading returns false, which leaves the load to the WebView.
   */
  public static class SimpleWebViewListener implements ExWebViewListener {
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {

    }

    @Override
    public void onPageFinished(WebView view, String url) {

    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description,
        String failingUrl) {

    }

    @Override
    public void onReceivedTitle(WebView view, String title) {

    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
      return false;
    }
  }

  private ExWebViewListener listener;

  public ExWebView(Context context) {
    super(context);
    initWebView();
  }

  public ExWebView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initWebView();
  }

  public ExWebView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initWebView();
  }

  /**
   * Replaces any earlier listener, because only one is held at a time.
   */
  public void setExWebViewListener(@NonNull ExWebViewListener listener) {
    this.listener = listener;
  }

  @SuppressLint("SetJavaScriptEnabled")
  private void initWebView() {
    /* 设定js开启 */
    getSettings().setJavaScriptEnabled(true);
    /* 关闭缩放 */
    getSettings().setSupportZoom(false);
    /* 隐藏缩放工具 */
    getSettings().setDisplayZoomControls(false);
    /* 设置UserAgent */
    getSettings().setUserAgentString(GenericRequestBuilder.getUserAgent());
    /* 开启Video自动播放 */
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
      // This setter exists only from Jelly Bean MR1 onward, hence the version check. Passing false
      // lets video start without a user tap.
      getSettings().setMediaPlaybackRequiresUserGesture(false);
    }

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      // Mixed-content mode exists from Lollipop onward. NEVER_ALLOW stops a secure page from
      // loading insecure resources.
      getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
    }

    /* 如果按跳转加载，则处理掉 */
    this.setWebViewClient(new InternalWebViewClient());

    /* 接收页面标题 */
    this.setWebChromeClient(new InternalWebChromeClient());
  }

  @Override
  public void setWebViewClient(WebViewClient client) {
    super.setWebViewClient(client);
  }

  @Override
  public void setWebChromeClient(WebChromeClient client) {
    super.setWebChromeClient(client);
  }

  private class InternalWebChromeClient extends WebChromeClient {
    @Override
    public void onReceivedTitle(WebView view, String title) {
      if (listener != null) {
        listener.onReceivedTitle(view, title);
      }
    }
  }

  /**
   * Forwards each WebViewClient callback to the listener and skips it while no listener is set.
   */
  private class InternalWebViewClient extends WebViewClient {
    @Override public void onPageStarted(WebView view, String url, Bitmap favicon) {
      if (listener != null) {
        listener.onPageStarted(view, url, favicon);
      }
    }

    @Override public void onPageFinished(WebView view, String url) {
      if (listener != null) {
        listener.onPageFinished(view, url);
      }
    }

    @Override public void onReceivedError(WebView view, int errorCode, String description,
        String failingUrl) {
      if (listener != null) {
        listener.onReceivedError(view, errorCode, description, failingUrl);
      }
    }

    @Override public boolean shouldOverrideUrlLoading(WebView view, String url) {
      // SchemaKit gets the URL first. If it reports the URL as handled, the listener is not asked.
      // Otherwise the listener decides, and with no listener the result is false, so the WebView
      // loads the URL itself. For example, in WebActivity a link that SchemaKit does not take
      // reaches that activity's listener, which reloads it with headers and returns true.
      return SchemaKit.getInstance().action(view.getContext(), url) || listener != null && listener.shouldOverrideUrlLoading(view, url);
    }
  }
}
