/*
 * Declares handles for a loading-state view and the entry points that inflate it. The view has a
 * progress bar, an error message and a try-again control. A concrete subclass fixes the fields at
 * construction, and inflate narrows the library's binding to this type.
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
import com.dorrenia.wish.ui.loading.PrimaryProgressBar;
import com.dorrenia.wish.ui.text.ThemedTextView;

public abstract class ProductDetailsLoadingViewBinding extends ViewDataBinding {
  @NonNull
  public final ThemedTextView errorMessage;

  @NonNull
  public final PrimaryProgressBar progressBar;

  @NonNull
  public final ThemedTextView tryAgainButton;

  /**
   * errorMessage and tryAgainButton share a type, so a subclass must keep the parameter order for
   * each field to get the right view.
   */
  protected ProductDetailsLoadingViewBinding(Object _bindingComponent,
       View _root, int _localFieldCount,
       ThemedTextView errorMessage, PrimaryProgressBar progressBar,
       ThemedTextView tryAgainButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorMessage = errorMessage;
    this.progressBar = progressBar;
    this.tryAgainButton = tryAgainButton;
  }

  @NonNull
  public static ProductDetailsLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductDetailsLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This deprecated overload lets callers pass their own component instead of the default.
    return (ProductDetailsLoadingViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.product_details_loading_view, root, attachToRoot, component);
  }
}
