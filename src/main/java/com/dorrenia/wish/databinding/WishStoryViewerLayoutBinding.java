/*
 * Holds the typed reference to the story viewer's one view, a SafeViewPager, which the subclass
 * constructor assigns once; no static inflate helper is declared here.
 */
package com.dorrenia.wish.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.wish.ui.viewpager.SafeViewPager;

public abstract class WishStoryViewerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SafeViewPager viewPager;

  protected WishStoryViewerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SafeViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }
}
