package com.dorrenia.wish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;
import com.dorrenia.wish.ui.image.NetworkImageView;
import com.dorrenia.wish.ui.text.ThemedTextView;

public abstract class OrderConfirmedOfflineCashSnippetBulletBinding extends ViewDataBinding {
  @NonNull
  public final ThemedTextView bulletNumber;

  @NonNull
  public final View link;

  @NonNull
  public final NetworkImageView qrCode;

  @NonNull
  public final View qrGroup;

  @NonNull
  public final ThemedTextView text;

  @NonNull
  public final ThemedTextView title;

  protected OrderConfirmedOfflineCashSnippetBulletBinding(Object _bindingComponent, View _root, int _localFieldCount, ThemedTextView bulletNumber, View link, NetworkImageView qrCode, View qrGroup, ThemedTextView text, ThemedTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bulletNumber = bulletNumber;
    this.link = link;
    this.qrCode = qrCode;
    this.qrGroup = qrGroup;
    this.text = text;
    this.title = title;
  }

  @NonNull
  public static OrderConfirmedOfflineCashSnippetBulletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderConfirmedOfflineCashSnippetBulletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderConfirmedOfflineCashSnippetBulletBinding>inflateInternal(inflater, R.layout.order_confirmed_offline_cash_snippet_bullet, root, attachToRoot, component);
  }

  @NonNull
  public static OrderConfirmedOfflineCashSnippetBulletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderConfirmedOfflineCashSnippetBulletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<OrderConfirmedOfflineCashSnippetBulletBinding>inflateInternal(inflater, R.layout.order_confirmed_offline_cash_snippet_bullet, null, false, component);
  }
}
