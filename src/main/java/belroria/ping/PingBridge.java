/*
 * Loads a bundled HTML page into an off-screen WebView on the main thread and exposes this object
 * to the page's JavaScript as "stJavascriptPongObject". Through it the page reads the app id,
 * session and device ids, device type, client version and host app version, and hands back a token
 * via onToken. The latest non-empty token is kept in a static field for getPongToken and forwarded
 * to tokenListener when one is set. Page console warnings are logged, and errors are logged and
 * also reported with code 7002.
 */
package belroria.ping;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.ConsoleMessage;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import belroria.logging.ErrorReporter;
import belroria.logging.Logger;
import belroria.maint.STConstants;
import belroria.sdk.TokenListener;

public class PingBridge {

    /**
     * Static, so shared by every instance; it stays empty until a page delivers a token.
     */
    private static String pongToken = "";

    private final String appId;

    private final Context appContext;

    private TokenListener tokenListener;

    public static String getPongToken() {
        return pongToken;
    }

    public PingBridge(Context appContext, String appId) {
        // Holding the application context keeps the WebView and package lookups from retaining an
        // Activity.
        this.appContext = appContext.getApplicationContext();
        this.appId = appId;
    }

    public void loadPingPage() {
        try {
            // WebView must be built and driven on the main thread, so the work is posted there;
            // loadPingPage returns before the page has loaded or produced a token.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    try {
                        WebView stWebView = new WebView(appContext);
                        WebSettings webSettings = stWebView.getSettings();
                        webSettings.setJavaScriptEnabled(true);
                        // Only methods marked @JavascriptInterface are callable from the page
                        // under this name.
                        stWebView.addJavascriptInterface(PingBridge.this, "stJavascriptPongObject");
                        stWebView.setWebChromeClient(new WebChromeClient() {

                            @Override
                            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                                String errorMessage = "ping WebView error: " + consoleMessage.message() +
                                        ", line: " + consoleMessage.lineNumber() +
                                        ", source: " + consoleMessage.sourceId();
                                // Info, log and debug messages fall through without logging.
                                if (consoleMessage.messageLevel() == ConsoleMessage.MessageLevel.WARNING) {
                                    Logger.warn(errorMessage);
                                } else if (consoleMessage.messageLevel() == ConsoleMessage.MessageLevel.ERROR) {
                                    Logger.warn(errorMessage);
                                    ErrorReporter.getInstance().report(errorMessage, 7002);
                                }
                                // Returns the default handler's result, so normal console handling
                                // continues.
                                return super.onConsoleMessage(consoleMessage);
                            }
                        });
                        stWebView.loadUrl("file:///android_asset/st_ping_base_code.html");
                    } catch (Exception e) {
                        Logger.error(e, "Failed to load WebView");
                        ErrorReporter.getInstance().report(e, "Failed to load WebView", 7000);
                    }
                }
            });
        } catch (Exception e) {
            Logger.error(e, "Failed to post pong handler");
            ErrorReporter.getInstance().report(e, "Failed to post pong handler", 7001);
        }
    }

    @JavascriptInterface
    public void onToken(String token) {
        // Null or empty tokens are ignored, so the previous token is kept.
        if (!TextUtils.isEmpty(token)) {
            pongToken = token;
            if (null != tokenListener) {
                tokenListener.onTokenReady(token);
            }
        }
    }

    @JavascriptInterface
    public String getAppId() {
        return appId;
    }

    @JavascriptInterface
    public String getSessionId() {
        return STConstants.sessionId;
    }

    @JavascriptInterface
    public String getDeviceId() {
        return STConstants.deviceID;
    }

    @JavascriptInterface
    public String getDeviceType() {
        return STConstants.deviceType;
    }

    @JavascriptInterface
    public String getClientVersion() {
        return STConstants.versionName;
    }

    @JavascriptInterface
    public String getAppVersion() {
        try {
            PackageInfo packageInfo = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0);
            // Gives text such as "2.3.1 (45)"; any lookup failure returns an empty string instead.
            return packageInfo.versionName + " (" + packageInfo.versionCode + ")";
        } catch (Exception e) {
            return "";
        }
    }
}
