package com.dorrenia.wish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;
import com.dorrenia.wish.ui.text.ThemedTextView;

public abstract class OrderConfirmedOfflineCashSnippetBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bullets;

  @NonNull
  public final ThemedTextView title;

  protected OrderConfirmedOfflineCashSnippetBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout bullets, ThemedTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bullets = bullets;
    this.title = title;
  }

  @NonNull
  public static OrderConfirmedOfflineCashSnippetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderConfirmedOfflineCashSnippetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderConfirmedOfflineCashSnippetBinding>inflateInternal(inflater, R.layout.order_confirmed_offline_cash_snippet, root, attachToRoot, component);
  }

  @NonNull
  public static OrderConfirmedOfflineCashSnippetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderConfirmedOfflineCashSnippetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<OrderConfirmedOfflineCashSnippetBinding>inflateInternal(inflater, R.layout.order_confirmed_offline_cash_snippet, null, false, component);
  }
}
