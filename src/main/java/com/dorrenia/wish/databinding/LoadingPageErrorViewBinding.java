package com.dorrenia.wish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;
import com.dorrenia.wish.ui.button.ThemedButton;
import com.dorrenia.wish.ui.text.ThemedTextView;

public abstract class LoadingPageErrorViewBinding extends ViewDataBinding {
  @NonNull
  public final ThemedButton errorActionButton;

  @NonNull
  public final ThemedTextView errorHeader;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final ThemedTextView errorText;

  protected LoadingPageErrorViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ThemedButton errorActionButton, ThemedTextView errorHeader, ImageView errorIcon, ThemedTextView errorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorActionButton = errorActionButton;
    this.errorHeader = errorHeader;
    this.errorIcon = errorIcon;
    this.errorText = errorText;
  }

  @NonNull
  public static LoadingPageErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoadingPageErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoadingPageErrorViewBinding>inflateInternal(inflater, R.layout.loading_page_error_view, root, attachToRoot, component);
  }
}
