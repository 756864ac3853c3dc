/*
 * Gives typed access to the pay-in-four banner: a top line, an icon, a conditions text and a
 * learn-more text. The inflate methods inflate R.layout.klarna_pay_in_four_banner through
 * ViewDataBinding.inflateInternal. That call returns a subclass which passes the views it found
 * into the protected constructor, where they are stored in final fields.
 */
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
import com.dorrenia.wish.ui.text.ThemedTextView;

public abstract class KlarnaPayInFourBannerBinding extends ViewDataBinding {
  @NonNull
  public final ThemedTextView klarnaBannerTopLine;

  @NonNull
  public final ImageView klarnaIcon;

  @NonNull
  public final ThemedTextView payInFourConditions;

  @NonNull
  public final ThemedTextView payInFourLearnMore;

  /**
   * Only klarnaIcon is a plain ImageView, while the other three views are ThemedTextView. The base
   * constructor runs before any field assignment.
   */
  protected KlarnaPayInFourBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ThemedTextView klarnaBannerTopLine, ImageView klarnaIcon, ThemedTextView payInFourConditions,
      ThemedTextView payInFourLearnMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.klarnaBannerTopLine = klarnaBannerTopLine;
    this.klarnaIcon = klarnaIcon;
    this.payInFourConditions = payInFourConditions;
    this.payInFourLearnMore = payInFourLearnMore;
  }

  @NonNull
  public static KlarnaPayInFourBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component. The three-argument form is the one callers
    // normally use.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KlarnaPayInFourBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot straight to the inflater. A null root means no parent layout
    // params and nothing is attached.
    return ViewDataBinding.<KlarnaPayInFourBannerBinding>inflateInternal(inflater, R.layout.klarna_pay_in_four_banner, root, attachToRoot, component);
  }
}
