package com.dorrenia.wish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrenia.cute.R;
import com.dorrenia.wish.activity.cart.oneclickbuy.OneClickBuyReviewOrderView;
import com.dorrenia.wish.dialog.addtocart.sizecolorselector.SizeColorSelectorView;
import com.dorrenia.wish.ui.image.AutoReleasableImageView;
import com.dorrenia.wish.ui.text.ThemedTextView;

public abstract class OneClickBuyDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AutoReleasableImageView backButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout recyclerViewContainer;

  @NonNull
  public final OneClickBuyReviewOrderView reviewOrderView;

  @NonNull
  public final SizeColorSelectorView sizeColorSelectorView;

  @NonNull
  public final ThemedTextView title;

  @NonNull
  public final AutoReleasableImageView xButton;

  protected OneClickBuyDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, AutoReleasableImageView backButton, RecyclerView recyclerView, FrameLayout recyclerViewContainer, OneClickBuyReviewOrderView reviewOrderView, SizeColorSelectorView sizeColorSelectorView, ThemedTextView title, AutoReleasableImageView xButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.recyclerView = recyclerView;
    this.recyclerViewContainer = recyclerViewContainer;
    this.reviewOrderView = reviewOrderView;
    this.sizeColorSelectorView = sizeColorSelectorView;
    this.title = title;
    this.xButton = xButton;
  }

  @NonNull
  public static OneClickBuyDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OneClickBuyDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OneClickBuyDialogFragmentBinding>inflateInternal(inflater, R.layout.one_click_buy_dialog_fragment, root, attachToRoot, component);
  }
}
