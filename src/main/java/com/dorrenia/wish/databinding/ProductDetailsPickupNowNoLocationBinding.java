/*
 * Holds typed references to a chevron ImageView and two ThemedTextView fields. It has no static
 * inflate method, so instances come only from the concrete subclass constructor.
 */
package com.dorrenia.wish.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.wish.ui.text.ThemedTextView;

public abstract class ProductDetailsPickupNowNoLocationBinding extends ViewDataBinding {
    @NonNull
    public final ImageView chevron;
    @NonNull
    public final ThemedTextView greentext;
    @NonNull
    public final ThemedTextView subtitle;

    protected ProductDetailsPickupNowNoLocationBinding(Object bindingComponent, View view, int localFieldCount, ImageView chevron, ThemedTextView greentext, ThemedTextView subtitle) {
        super(bindingComponent, view, localFieldCount);
        this.chevron = chevron;
        this.greentext = greentext;
        this.subtitle = subtitle;
    }
}
