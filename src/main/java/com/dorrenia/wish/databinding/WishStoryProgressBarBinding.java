/*
 * Exposes three plain Views of the story progress bar layout, backProgress, frontProgress and
 * maxProgress, as final fields, with static inflate factories. The fields are typed only as View,
 * so sizing or colouring them is left to the caller.
 */
package com.dorrenia.wish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;

public abstract class WishStoryProgressBarBinding extends ViewDataBinding {
  @NonNull
  public final View backProgress;

  @NonNull
  public final View frontProgress;

  @NonNull
  public final View maxProgress;

  /**
   * Views are passed in the order backProgress, frontProgress, maxProgress, which the subclass
   * fills from slots 0, 1 and 2.
   */
  protected WishStoryProgressBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backProgress, View frontProgress, View maxProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backProgress = backProgress;
    this.frontProgress = frontProgress;
    this.maxProgress = maxProgress;
  }

  @NonNull
  public static WishStoryProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WishStoryProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WishStoryProgressBarBinding>inflateInternal(inflater, R.layout.wish_story_progress_bar, root, attachToRoot, component);
  }
}
