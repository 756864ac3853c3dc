/*
 * Holds final references to a loading overlay and a WebView in one layout. The protected
 * constructor stores them when a subclass calls it with views it has already located.
 */
package com.dorrenia.wish.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.wish.ui.view.TouchConsumingView;

public abstract class PlaidWebviewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TouchConsumingView loadingView;

  @NonNull
  public final WebView plaidWebview;

  protected PlaidWebviewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TouchConsumingView loadingView, WebView plaidWebview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.plaidWebview = plaidWebview;
  }
}
