/*
 * Holds typed references to the nine views of the
 * product_details_overview_title_toggle_translation layout: one ConstraintLayout Group and eight
 * ThemedTextView instances. The static inflate methods build an instance from that layout. The
 * three-argument form adds DataBindingUtil's default component and delegates to the four-argument
 * form. That form passes the layout resource to ViewDataBinding.inflateInternal and casts the
 * result. A concrete subclass fills every field through the protected constructor.
 */
package com.dorrenia.wish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;
import com.dorrenia.wish.ui.text.ThemedTextView;

public abstract class ProductDetailsOverviewTitleToggleTranslationBinding extends ViewDataBinding {
    @NonNull
    public final ThemedTextView giveFeedback;
    @NonNull
    public final ThemedTextView giveFeedbackLeftBullet;
    @NonNull
    public final ThemedTextView rightAlignTranslation;
    /**
     * A ConstraintLayout Group holds no children of its own; it applies visibility and elevation
     * to the views it references, so toggling it affects several views at once.
     */
    @NonNull
    public final Group translatedLayout;
    @NonNull
    public final ThemedTextView translationAvailable;
    @NonNull
    public final ThemedTextView translationUnavailable;
    @NonNull
    public final ThemedTextView viewEnglish;
    @NonNull
    public final ThemedTextView viewOriginal;
    @NonNull
    public final ThemedTextView viewTranslation;

    /**
     * Parameters follow alphabetical field order, not tag order. Eight of them share the
     * ThemedTextView type, so a swapped argument still compiles and silently binds the wrong view.
     */
    protected ProductDetailsOverviewTitleToggleTranslationBinding(Object bindingComponent, View view, int localFieldCount, ThemedTextView giveFeedback, ThemedTextView giveFeedbackLeftBullet, ThemedTextView rightAlignTranslation, Group translatedLayout, ThemedTextView translationAvailable, ThemedTextView translationUnavailable, ThemedTextView viewEnglish, ThemedTextView viewOriginal, ThemedTextView viewTranslation) {
        super(bindingComponent, view, localFieldCount);
        this.giveFeedback = giveFeedback;
        this.giveFeedbackLeftBullet = giveFeedbackLeftBullet;
        this.rightAlignTranslation = rightAlignTranslation;
        this.translatedLayout = translatedLayout;
        this.translationAvailable = translationAvailable;
        this.translationUnavailable = translationUnavailable;
        this.viewEnglish = viewEnglish;
        this.viewOriginal = viewOriginal;
        this.viewTranslation = viewTranslation;
    }

    @Deprecated
    @NonNull
    public static ProductDetailsOverviewTitleToggleTranslationBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        // Deprecated overload that takes an explicit binding component; the cast fails with
        // ClassCastException if inflateInternal returns a binding of another type.
        return (ProductDetailsOverviewTitleToggleTranslationBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.product_details_overview_title_toggle_translation, viewGroup, attachToParent, bindingComponent);
    }

    @NonNull
    public static ProductDetailsOverviewTitleToggleTranslationBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // With attachToParent true, LayoutInflater adds the root to viewGroup, so viewGroup must
        // be non-null. With false, viewGroup only supplies layout parameters.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
