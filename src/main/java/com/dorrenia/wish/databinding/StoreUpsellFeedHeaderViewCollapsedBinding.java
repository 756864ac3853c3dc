/*
 * Exposes the collapsed store upsell feed header layout, a LinearLayout container and a title text
 * view, and inflates it into a binding. Both fields are final and set once in the constructor. The
 * two inflate overloads converge on ViewDataBinding.inflateInternal with the collapsed header
 * layout id, and the shorter one adds the default binding component.
 */
package com.dorrenia.wish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;
import com.dorrenia.wish.ui.text.ThemedTextView;

public abstract class StoreUpsellFeedHeaderViewCollapsedBinding extends ViewDataBinding {
	@NonNull
	public final LinearLayout collapsedContainer;

	@NonNull
	public final ThemedTextView title;

	/**
	 * Stores the container and title located by a subclass. _localFieldCount passes through to
	 * ViewDataBinding unchanged.
	 */
	protected StoreUpsellFeedHeaderViewCollapsedBinding(Object _bindingComponent, View _root,
			int _localFieldCount, LinearLayout collapsedContainer, ThemedTextView title) {
		super(_bindingComponent, _root, _localFieldCount);
		this.collapsedContainer = collapsedContainer;
		this.title = title;
	}

	@NonNull
	public static StoreUpsellFeedHeaderViewCollapsedBinding inflate(
			@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
		// Uses DataBindingUtil's default component, which is null unless set, then delegates.
		return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static StoreUpsellFeedHeaderViewCollapsedBinding inflate(
			@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent,
			@Nullable Object component) {
		// When attachToParent is false, root only supplies layout parameters and the returned
		// binding's root stays detached.
		return ViewDataBinding.<StoreUpsellFeedHeaderViewCollapsedBinding>inflateInternal(inflater, R.layout.store_upsell_feed_header_view_collapsed, root, attachToParent, component);
	}
}
