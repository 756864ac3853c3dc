package com.dorrenia.wish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;
import com.dorrenia.wish.ui.loading.LoadingPageView;
import com.dorrenia.wish.ui.text.ErrorableThemedEditText;
import com.dorrenia.wish.ui.text.ThemedTextView;

public abstract class EnterPostalCodeViewBinding extends ViewDataBinding {
  @NonNull
  public final ThemedTextView buyButton;

  @NonNull
  public final Group buyButtonGroup;

  @NonNull
  public final View cancel;

  @NonNull
  public final View emptyState;

  @NonNull
  public final ThemedTextView error;

  @NonNull
  public final ListView list;

  @NonNull
  public final LoadingPageView loadingPageView;

  @NonNull
  public final View mapLink;

  @NonNull
  public final ErrorableThemedEditText textField;

  @NonNull
  public final View xButton;

  protected EnterPostalCodeViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ThemedTextView buyButton, Group buyButtonGroup, View cancel, View emptyState, ThemedTextView error, ListView list, LoadingPageView loadingPageView, View mapLink, ErrorableThemedEditText textField, View xButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyButton = buyButton;
    this.buyButtonGroup = buyButtonGroup;
    this.cancel = cancel;
    this.emptyState = emptyState;
    this.error = error;
    this.list = list;
    this.loadingPageView = loadingPageView;
    this.mapLink = mapLink;
    this.textField = textField;
    this.xButton = xButton;
  }

  @NonNull
  public static EnterPostalCodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EnterPostalCodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EnterPostalCodeViewBinding>inflateInternal(inflater, R.layout.enter_postal_code_view, root, attachToRoot, component);
  }

  @NonNull
  public static EnterPostalCodeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EnterPostalCodeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EnterPostalCodeViewBinding>inflateInternal(inflater, R.layout.enter_postal_code_view, null, false, component);
  }
}
