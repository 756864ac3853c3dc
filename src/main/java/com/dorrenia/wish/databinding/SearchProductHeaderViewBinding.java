/*
 * Gives typed access to the fourteen views of the search product header layout: a card view, an
 * image, discount and price texts, three text lines, an ad badge, two titles, a deep-link text, a
 * barrier and a spacer. Callers use the static inflate methods, which inflate the layout through
 * the data binding runtime. The concrete subclass then locates each view and passes it to the
 * protected constructor. The fields are final and are set only there.
 */
package com.dorrenia.wish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;
import com.dorrenia.wish.ui.image.NetworkImageView;
import com.dorrenia.wish.ui.text.ThemedTextView;
import com.dorrenia.wish.ui.view.WishCardView;

@SuppressWarnings("unchecked")
public abstract class SearchProductHeaderViewBinding extends ViewDataBinding {
  @NonNull
  public final ThemedTextView adBadge;

  @NonNull
  public final WishCardView card;

  /**
   * A ConstraintLayout helper used for positioning other views; it draws nothing itself.
   */
  @NonNull
  public final Barrier cardBarrier;

  @NonNull
  public final ThemedTextView deepLink;

  @NonNull
  public final NetworkImageView image;

  @NonNull
  public final ThemedTextView imageDiscount;

  @NonNull
  public final ThemedTextView line1;

  @NonNull
  public final ThemedTextView line2;

  @NonNull
  public final ThemedTextView line3;

  @NonNull
  public final ThemedTextView nextTitle;

  @NonNull
  public final ThemedTextView pickupTitle;

  @NonNull
  public final ThemedTextView priceMainText;

  @NonNull
  public final ThemedTextView priceSubText;

  @NonNull
  public final Space space;

  /**
   * The fourteen views come in alphabetical parameter order. The subclass casts its slots to match
   * this order; for example, adBadge comes from slot 10 and space from slot 13.
   */
  protected SearchProductHeaderViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ThemedTextView adBadge, WishCardView card, Barrier cardBarrier,
      ThemedTextView deepLink, NetworkImageView image, ThemedTextView imageDiscount,
      ThemedTextView line1, ThemedTextView line2, ThemedTextView line3, ThemedTextView nextTitle,
      ThemedTextView pickupTitle, ThemedTextView priceMainText, ThemedTextView priceSubText,
      Space space) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adBadge = adBadge;
    this.card = card;
    this.cardBarrier = cardBarrier;
    this.deepLink = deepLink;
    this.image = image;
    this.imageDiscount = imageDiscount;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.nextTitle = nextTitle;
    this.pickupTitle = pickupTitle;
    this.priceMainText = priceMainText;
    this.priceSubText = priceSubText;
    this.space = space;
  }

  @NonNull
  public static SearchProductHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchProductHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates search_product_header_view and returns its binding. This deprecated overload lets a
    // caller supply its own binding component.
    return ViewDataBinding.<SearchProductHeaderViewBinding>inflateInternal(inflater, R.layout.search_product_header_view, root, attachToRoot, component);
  }
}
