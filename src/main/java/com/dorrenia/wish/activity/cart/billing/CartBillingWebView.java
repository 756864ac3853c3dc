/*
 * Shows a cart billing page in a WebView that is kept in CartServiceFragment, so the same instance
 * and its loaded page outlive this view being rebuilt. initializeUi either reuses the cached
 * WebView or creates and caches a new one and runs WebViewSetupTask, whose callback installs the
 * client and loads the first URL. Either way the WebView is then added to the placeholder and
 * resumed. The client sends each link load through processWebViewUrl, which treats certain hosts
 * and one confirmation path as app commands instead of navigation.
 */
package com.dorrenia.wish.activity.cart.billing;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.dorrenia.wish.R;
import com.dorrenia.wish.activity.BaseActivity;
import com.dorrenia.wish.activity.BaseFragment;
import com.dorrenia.wish.activity.cart.CartActivity;
import com.dorrenia.wish.activity.cart.CartFragment;
import com.dorrenia.wish.activity.cart.CartServiceFragment;
import com.dorrenia.wish.activity.cart.CartUiView;
import com.dorrenia.wish.activity.webview.BaseWebViewClient;
import com.dorrenia.wish.activity.webview.WebViewSetupTask;
import com.dorrenia.wish.dialog.prompt.PromptDialogFragment;
import com.dorrenia.wish.payments.processing.CartPaymentProcessor;
import com.dorrenia.wish.payments.processing.KlarnaPaymentProcessor;

public class CartBillingWebView extends CartUiView {
    /**
     * Bundle key that handleSaveInstanceState writes mFirstUrl under and that the constructor
     * reads back.
     */
    private static final String SAVED_STATE_FIRST_URL = "SavedStateFirstUrl";

    private WebView mWebView;
    private FrameLayout mWebViewPlaceholder;
    private View mLoadingView;
    /**
     * Loaded only when a freshly created WebView finishes setup; a reused cached WebView keeps
     * whatever page it already shows.
     */
    private String mFirstUrl;

    public CartBillingWebView(CartFragment cartFragment, CartActivity cartActivity, Bundle savedInstanceState,
            String firstUrl) {
        super(cartFragment, cartActivity, savedInstanceState);

        // A saved bundle wins over the firstUrl argument, so a recreated view keeps the URL it was
        // first opened with.
        if (savedInstanceState != null) {
            mFirstUrl = savedInstanceState.getString(SAVED_STATE_FIRST_URL);
        } else {
            mFirstUrl = firstUrl;
        }
    }

    @Override
    public void initializeUi(Bundle savedInstanceState) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.cart_fragment_cart_billing_webview, this);

        mWebViewPlaceholder = (FrameLayout) contentView.findViewById(R.id.cart_fragment_cart_billing_webview_placeholder);

        mLoadingView = contentView.findViewById(R.id.cart_fragment_cart_billing_webview_loading_view);

        getCartFragment().withServiceFragment(new BaseFragment.ServiceTask<CartActivity, CartServiceFragment>() {
            @Override
            public void performTask(CartActivity activity, CartServiceFragment serviceFragment) {
                // Reusing the cached instance keeps page state across rebuilds; a View can have
                // only one parent, so it is detached from its old placeholder before the addView
                // below.
                mWebView = serviceFragment.getCachedBillingWebView();

                if (mWebView != null) {
                    if (mWebView.getParent() != null) {
                        ((ViewGroup) mWebView.getParent()).removeView(mWebView);
                    }

                    // No loadFirstUrl here, because the cached WebView already holds its page;
                    // only the client is rebound so its callbacks reach this instance's loading
                    // view.
                    attachToWebView();
                } else {
                    mWebView = new WebView(activity);
                    // Cached before setup completes, so a rebuild during setup reuses this object
                    // rather than creating a second WebView.
                    serviceFragment.setCachedBillingWebView(mWebView);
                    // The spinner stays up until the client installed in onWebviewReady reports
                    // onPageFinished or onReceivedError.
                    mLoadingView.setVisibility(View.VISIBLE);

                    WebViewSetupTask task = new WebViewSetupTask(mWebView, new WebViewSetupTask.WebViewSetupCallback() {
                        @Override
                        public void onWebviewReady() {
                            attachToWebView();
                            loadFirstUrl();
                        }
                    });
                    task.execute();
                }

                // Index 0 places the WebView beneath any other children of the placeholder, so
                // they draw on top of it.
                mWebViewPlaceholder.addView(mWebView, 0, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                // Runs on both paths, including a new WebView still in setup; resumeWebView only
                // needs mWebView to be non-null.
                resumeWebView();
            }
        });
    }

    @Override
    public void handleSaveInstanceState(Bundle outState) {
        outState.putString(SAVED_STATE_FIRST_URL, mFirstUrl);
    }

    @Override
    public void refreshUi() {

    }

    @Override
    public boolean onBackPressed() {
        closeBrowser();
        return true;
    }

    private void closeBrowser() {
        getCartFragment().withServiceFragment(new BaseFragment.ServiceTask<BaseActivity, CartServiceFragment>() {
            @Override
            public void performTask(BaseActivity activity, CartServiceFragment serviceFragment) {
                serviceFragment.confirmBillingWebViewClosing();
            }
        });
    }

    @Override
    public void releaseImages() {
    }

    /**
     * Only restoring resumes the WebView; releaseImages leaves it untouched.
     */
    @Override
    public void restoreImages() {
        resumeWebView();
    }

    @Override
    public void recycle() {
        // Disposal of the cached WebView goes through the service fragment that owns it, not
        // through mWebView directly.
        getCartFragment().withServiceFragment(new BaseFragment.ServiceTask<CartActivity, CartServiceFragment>() {
            @Override
            public void performTask(CartActivity activity, CartServiceFragment serviceFragment) {
                serviceFragment.cleanupCachedBillingWebView();
            }
        });
    }

    private void resumeWebView() {
        if (mWebView != null) {
            mWebView.setVisibility(View.VISIBLE);
            mWebView.setFocusable(true);
            mWebView.requestFocus(View.FOCUS_DOWN);
            mWebView.onResume();
        }
    }

    private void attachToWebView() {
        // Replaces any client an earlier instance installed on the cached WebView; it must run
        // only after mWebView is assigned.
        mWebView.setWebViewClient(new BaseWebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true stops the WebView from loading the URL, so command URLs never
                // navigate.
                return processWebViewUrl(url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                mLoadingView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // On a load error the spinner is hidden and a generic error dialog is shown;
                // nothing retries the load.
                getCartFragment().withActivity(new BaseFragment.ActivityTask<CartActivity>() {
                    @Override
                    public void performTask(CartActivity activity) {
                        mLoadingView.setVisibility(View.GONE);
                        activity.startDialog(PromptDialogFragment.createErrorDialog(activity.getString(R.string.webview_loading_error)));
                    }
                });
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                mLoadingView.setVisibility(View.GONE);
            }
        });
    }

    private boolean processWebViewUrl(String url) {
        boolean handled = false;
        if (url != null) {
            Uri uri = Uri.parse(url);
            if (uri != null) {
                String host = uri.getHost();
                if (host != null && host.equalsIgnoreCase("close-browser")) {
                    showItemsView();
                    handled = true;
                } else if (host != null && host.equalsIgnoreCase("browser-back")) {
                    closeBrowser();
                    handled = true;
                } else if (host != null && host.equalsIgnoreCase("select-paypal")) {
                    getCartFragment().getCartContext().updatePreferredPaymentMode("PaymentModePayPal");
                    showItemsView();
                    handled = true;
                } else if (host != null && host.equalsIgnoreCase("klarna-loading-spinner")) {
                    getCartFragment().withActivity(new BaseFragment.ActivityTask<CartActivity>() {
                        @Override
                        public void performTask(CartActivity activity) {
                            activity.showLoadingDialog();
                        }
                    });
                    handled = true;
                } else if (uri.getPath() != null && uri.getPath().equalsIgnoreCase(KlarnaPaymentProcessor.getKlarnaPurchaseConfirmationPath())) {
                    getCartFragment().withActivity(new BaseFragment.ActivityTask<CartActivity>() {
                        @Override
                        public void performTask(CartActivity activity) {
                            activity.hideLoadingDialog();
                        }
                    });
                    CartPaymentProcessor.performSuccessfulPaymentActions();
                    getCartFragment().getCartContext().updatePreferredPaymentMode("PaymentModeKlarna");

                    getCartFragment().withServiceFragment(new BaseFragment.ServiceTask<BaseActivity, CartServiceFragment>() {
                        @Override
                        public void performTask(BaseActivity activity, CartServiceFragment serviceFragment) {
                            serviceFragment.showBrowser(url, true);
                        }
                    });
                    handled = true;
                }
            }
        }
        return handled;
    }

    private void showItemsView() {
        getCartFragment().showItemsView();
    }

    private void loadFirstUrl() {
        mWebView.loadUrl(mFirstUrl);
    }
}
