/*
 * Holds the helpful block's three views: a LinearLayout root and two text views, count and text,
 * stored after the base class records the root. It has no inflate method, so instances come from
 * its implementation, including as the nested block in the feed tile bindings.
 */
package com.dorrenia.wish.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.wish.ui.text.ThemedTextView;

public abstract class UgcFeedHelpfulBlockBinding extends ViewDataBinding {
  @NonNull
  public final ThemedTextView count;

  @NonNull
  public final LinearLayout helpfulBlock;

  @NonNull
  public final ThemedTextView text;

  protected UgcFeedHelpfulBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ThemedTextView count, LinearLayout helpfulBlock, ThemedTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.count = count;
    this.helpfulBlock = helpfulBlock;
    this.text = text;
  }
}
