package com.dorrenia.wish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;
import com.dorrenia.wish.ui.text.ThemedTextView;

public abstract class EmptyCartMessageViewBinding extends ViewDataBinding {
  @NonNull
  public final View browseButton;

  @NonNull
  public final ThemedTextView emptyMessage;

  protected EmptyCartMessageViewBinding(Object _bindingComponent, View _root, int _localFieldCount, View browseButton, ThemedTextView emptyMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.browseButton = browseButton;
    this.emptyMessage = emptyMessage;
  }

  @NonNull
  public static EmptyCartMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmptyCartMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmptyCartMessageViewBinding>inflateInternal(inflater, R.layout.empty_cart_message_view, root, attachToRoot, component);
  }
}
