/*
 * Hosts a WebView for a checkout page and reports what happens in it to other components as local
 * broadcasts, most of them tagged with the controller id from the launching intent. onCreate reads
 * that id and a JSON url payload, registers a force-close receiver and installs the PageWebClient,
 * which calls back through the BrowserListener methods to update the address bar, progress bar and
 * navigation buttons. Across configuration changes the PageWebClient is retained as a
 * non-configuration instance, while the WebView history travels in the saved-instance bundle.
 * Back, the close icon, a matching force-close broadcast and an opened external activity all end
 * in closeBrowser.
 */
package com.selviren.checkout.browser;

import core.checkout.client.browser.PageWebClient;
import core.checkout.client.browser.PrintBridge;
import core.checkout.client.util.broadcast.BroadcastHub;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.selviren.checkout.sdk.R$color;
import com.selviren.checkout.sdk.R$id;
import com.selviren.checkout.sdk.R$layout;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * {@link Activity} where the {@link WebView} is displayed.
 */
public class BrowserActivity extends Activity implements PageWebClient.BrowserListener {

  public WebView webView;
  public TextView addressText;
  public ProgressBar progressBar;
  public View baseBar;
  public View backIcon;
  public View forwardIcon;
  public View lockIcon;
  /**
   * Kept across configuration changes, so the same client may serve several activity instances in
   * turn.
   */
  public PageWebClient pageClient;

  public BroadcastHub broadcastHub;
  /**
   * The same instance must be passed to both registerReceiver in onCreate and unregisterReceiver
   * in onDestroy.
   */
  public final BroadcastReceiver closeReceiver = new ForceCloseReceiver();

  /**
   * Stays -1 when the intent has no "controller" extra; a force-close broadcast without one also
   * reads -1, so the two would match.
   */
  public int controllerId = -1;

  @Override
  public void onBackPressed() {
    // The default back handling finishes the activity; closeBrowser still runs afterwards to send
    // the closed broadcast and destroy the WebView.
    super.onBackPressed();
    closeBrowser();
  }

  @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Window features must be requested before any content is set, so this precedes
    // setContentView.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    super.onCreate(savedInstanceState);

    setContentView(R$layout.activity_browser);

    controllerId = getIntent().getIntExtra("controller", -1);

    broadcastHub = BroadcastHub.getInstance(this);
    broadcastHub.broadcastManager.registerReceiver(closeReceiver,
        new IntentFilter("com.selviren.checkout.browser_FORCE_CLOSE"));

    // Reuse the existing PageWebClient instance if it exists
    pageClient = (PageWebClient) getLastNonConfigurationInstance();
    if (pageClient == null) pageClient = new PageWebClient();
    // Reassigned on every create because a retained client would otherwise point at the previous,
    // destroyed activity, whose onDestroy cleared it.
    pageClient.browserListener = this;

    // FLAG_SECURE keeps the window contents out of screenshots and off non-secure displays.
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

    webView = (WebView) findViewById(R$id.webView);
    webView.setWebChromeClient(new ProgressChromeClient());
    webView.getSettings().setJavaScriptEnabled(true);
    webView.getSettings().setAppCacheEnabled(true);
    webView.getSettings().setAppCachePath(getApplicationContext().getCacheDir().getPath());
    // Exposes the PrintBridge to page JavaScript under the global name KCO_PRINT.
    webView.addJavascriptInterface(new PrintBridge(webView), "KCO_PRINT");
    webView.setWebViewClient(pageClient);

    lockIcon = findViewById(R$id.lockIcon);
    // Hidden until showAddress reports a secure address.
    lockIcon.setVisibility(View.GONE);
    addressText = (TextView) findViewById(R$id.addressText);
    baseBar = findViewById(R$id.baseBar);
    // Hidden until updateNavButtons finds a direction to navigate.
    baseBar.setVisibility(View.GONE);

    progressBar = (ProgressBar) findViewById(R$id.progressBar);
    progressBar.setProgress(0);

    ((ImageView) findViewById(R$id.closeIcon)).setOnClickListener(this::onCloseClicked);
    backIcon = findViewById(R$id.backIcon);
    backIcon.setOnClickListener(this::onBackClicked);
    forwardIcon = findViewById(R$id.forwardIcon);
    forwardIcon.setOnClickListener(this::onForwardClicked);

    // Restore the WebView's state or load the initial url
    if (savedInstanceState == null) {
      // Only on a fresh start; any JSONException or NullPointerException while reading, parsing or
      // building the url finishes the activity without loading a page.
      try {
        String jsonString = getIntent().getStringExtra("url_data");
        JSONObject object = new JSONObject(jsonString);
        String url = pageClient.buildUrl(object);
        webView.loadUrl(url);
      } catch (JSONException | NullPointerException e) {
        finish();
      }
    } else webView.restoreState(savedInstanceState);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Stops the retained client from calling into this destroyed activity.
    pageClient.browserListener = null;
    broadcastHub.broadcastManager.unregisterReceiver(closeReceiver);
  }

  @Override
  public Object onRetainNonConfigurationInstance() {
    // Returned to the next instance by getLastNonConfigurationInstance in onCreate.
    return pageClient;
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    // The WebView history goes into the same bundle that onCreate later passes to restoreState.
    super.onSaveInstanceState(outState);
    // Save the WebView's state
    webView.saveState(outState);
  }

  private void onCloseClicked(View v) {
    // The close icon takes the same path as the back key.
    onBackPressed();
  }

  private void onBackClicked(View v) {
    if (webView.canGoBack()) {
      webView.goBack();
    }
  }

  private void onForwardClicked(View v) {
    if (webView.canGoForward()) {
      webView.goForward();
    }
  }

  public void closeBrowser() {
    // Sent before the WebView is destroyed so listeners can tell which controller's browser
    // closed.
    Intent hubIntent = new Intent("com.selviren.checkout.browser.BROWSER_CLOSED");
    hubIntent.putExtra("controller", controllerId);
    broadcastHub.broadcastManager.sendBroadcast(hubIntent);

    ViewGroup parent = (ViewGroup) webView.getParent();
    // Detached from its parent before destroy so the view hierarchy no longer holds it.
    if (parent != null) parent.removeView(webView);
    webView.destroy();

    finish();
  }

  @Override
  public void onLinkBlocked(String url) {
    // Tell the controller that a link was blocked
    Intent hubIntent = new Intent("com.selviren.checkout.browser.BLOCKED_LINK");
    hubIntent.putExtra("url", url);
    hubIntent.putExtra("controller", controllerId);
    broadcastHub.broadcastManager.sendBroadcast(hubIntent);
  }

  @Override
  public void setProgressVisible(boolean visible) {
    progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  @Override
  public void updateNavButtons(boolean canGoForward, boolean canGoBack) {
    forwardIcon.setEnabled(canGoForward);
    backIcon.setEnabled(canGoBack);
    // The bar shows when either direction is possible; with canGoBack true and canGoForward false
    // it appears with the forward icon disabled.
    baseBar.setVisibility(canGoForward || canGoBack ? View.VISIBLE : View.GONE);
  }

  @Override
  public void onPageFailed(String url) {
    // Unlike the other events, this broadcast carries no controller id.
    Intent hubIntent = new Intent("com.selviren.checkout.browser.PAGE_FAILED");
    hubIntent.putExtra("url", url);
    broadcastHub.broadcastManager.sendBroadcast(hubIntent);
  }

  @Override
  public void onExternalActivityOpened() {
    // Listeners receive this untagged broadcast first, then BROWSER_CLOSED from closeBrowser.
    Intent hubIntent = new Intent("com.selviren.checkout.browser.EXTERNAL_ACTIVITY_OPENED");
    broadcastHub.broadcastManager.sendBroadcast(hubIntent);

    // Close the WebView window since an external activity is now shown
    closeBrowser();
  }

  @Override
  public void onPageOpened(String url) {
    // Send the intent back through the BroadcastHub to notify about a page being opened
    Intent intent = new Intent("com.selviren.checkout.browser.PAGE_OPENED");
    intent.putExtra("url", url);
    intent.putExtra("controller", controllerId);
    broadcastHub.broadcastManager.sendBroadcast(intent);
  }

  @Override
  public void showAddress(boolean secure, String address) {
    addressText.setText(address);
    // The secure flag picks both the text color and whether the lock icon shows.
    if (secure) {
      int color = getResources().getColor(R$color.textColorHttps);
      addressText.setTextColor(color);
      lockIcon.setVisibility(View.VISIBLE);
    } else {
      int color = getResources().getColor(R$color.textColorHttp);
      addressText.setTextColor(color);
      lockIcon.setVisibility(View.GONE);
    }
  }

  /**
   * Update the {@link ProgressBar} with the progress.
   */
  private final class ProgressChromeClient extends WebChromeClient {
    @Override
    public void onProgressChanged(WebView view, int newProgress) {
      // WebChromeClient reports progress from 0 to 100, matching the bar's default range.
      progressBar.setProgress(newProgress);
    }
  }

  /**
   * Listens for a force close-broadcast.
   */
  private final class ForceCloseReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
      // Both the action and the controller id must match; a broadcast for another controller's
      // browser is ignored.
      int controller = intent.getIntExtra("controller", -1);
      if ("com.selviren.checkout.browser_FORCE_CLOSE".equals(intent.getAction())
          && controller == controllerId) {
        closeBrowser();
      }
    }
  }
}
