/*
 * Shows one web page, passed as the launching intent's data URI, in an ExWebView inside this
 * screen. show starts it, and onCreate loads the URI with request headers from
 * GenericRequestBuilder. Each later link the view hands to the listener is reloaded here with the
 * same headers, so browsing stays in this activity, and the back key walks the view's history
 * before closing it.
 */
package lorriren.component.web;

import lorrotia.app.AmigoActionBar;
import lorrotia.app.AmigoActivity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebView;

import butterknife.ButterKnife;

import lorriren.component.web.widget.ExWebView;
import lorriren.presentation.util.GenericRequestBuilder;

import solid.util.L;

@SuppressLint("SetJavaScriptEnabled")
public class WebActivity extends AmigoActivity {
  private static final String TAG = "EPG_WebActivity";

  /**
   * Builds an explicit intent to this activity and carries the page address as the intent data,
   * which onCreate reads back with getIntent().getData().
   */
  public static void show(Context context, Uri uri) {
    Intent intent = new Intent(context, WebActivity.class);
    intent.setData(uri);
    context.startActivity(intent);
  }

  private AmigoActionBar actionBar;
  private ExWebView webView;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_web);

    ButterKnife.bind(this);

    webView = findViewById(R.id.webview);

    actionBar = getAmigoActionBar();
    actionBar.setDisplayHomeAsUpEnabled(true);
    // The title starts empty and is replaced by each page title the listener receives.
    actionBar.setTitle("");

    // chrome debug
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      // Remote debugging of page content is turned on only when the app is built debuggable and
      // the device runs KitKat or later, where this static method exists.
      if ((0 != (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE))) {
        WebView.setWebContentsDebuggingEnabled(true);
      }
    }

    webView.setExWebViewListener(new ExWebView.SimpleWebViewListener() {
      @Override public void onReceivedTitle(WebView view, String title) {
        actionBar.setTitle(title);
      }

      @Override public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true tells the WebView not to load the URL itself, so the page loads only
        // once, through this call, with the headers attached.
        view.loadUrl(url, GenericRequestBuilder.getInstance().buildWebHeader(WebActivity.this));

        return true;
      }
    });

    Uri uri = getIntent().getData();
    if (uri == null) {
      L.e(TAG, "uri is null");
      finish();
    } else {
      String targetUrl = uri.toString();
      webView.loadUrl(targetUrl, GenericRequestBuilder.getInstance().buildWebHeader(this));
    }
  }

  @Override public void onBackPressed() {
    // Links load in this page, so back first returns to the page before.
    if (webView.canGoBack()) {
      webView.goBack();
    } else {
      super.onBackPressed();
    }
  }
}
