/*
 * Gives typed access to the splash ad popup layout's eight views and inflates it into a binding.
 * The views are a banner image, a close icon with a text background, an app icon, an install
 * button, a star rating, a title and a subtitle. Every field is final and set only by the
 * constructor. Both inflate overloads end in ViewDataBinding.inflateInternal with the popup layout
 * id; the three-argument one supplies DataBindingUtil's default component.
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
import com.dorrenia.wish.ui.image.AutoReleasableImageView;
import com.dorrenia.wish.ui.image.NetworkImageView;
import com.dorrenia.wish.ui.starrating.GenericRedesignedStarRatingView;
import com.dorrenia.wish.ui.text.ThemedTextView;

public abstract class SplashAdPopupViewBinding extends ViewDataBinding {
	@NonNull
	public final NetworkImageView bannerImage;

	@NonNull
	public final AutoReleasableImageView closeIcon;

	@NonNull
	public final ThemedTextView closeIconBackground;

	@NonNull
	public final NetworkImageView iconImage;

	@NonNull
	public final ThemedTextView installButton;

	@NonNull
	public final GenericRedesignedStarRatingView rating;

	@NonNull
	public final ThemedTextView subTitle;

	@NonNull
	public final ThemedTextView title;

	/**
	 * Subclasses pass the eight located views in this parameter order. _localFieldCount is
	 * forwarded to ViewDataBinding unchanged.
	 */
	protected SplashAdPopupViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
			NetworkImageView bannerImage, AutoReleasableImageView closeIcon, ThemedTextView closeIconBackground,
			NetworkImageView iconImage, ThemedTextView installButton, GenericRedesignedStarRatingView rating,
			ThemedTextView subTitle, ThemedTextView title) {
		super(_bindingComponent, _root, _localFieldCount);
		this.bannerImage = bannerImage;
		this.closeIcon = closeIcon;
		this.closeIconBackground = closeIconBackground;
		this.iconImage = iconImage;
		this.installButton = installButton;
		this.rating = rating;
		this.subTitle = subTitle;
		this.title = title;
	}

	@NonNull
	public static SplashAdPopupViewBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToParent) {
		// Delegates with the default component, which is null unless the app has set one.
		return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static SplashAdPopupViewBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
		// attachToParent chooses whether the inflated root is added to root. The concrete binding
		// class returned is the one registered for this layout id.
		return ViewDataBinding.<SplashAdPopupViewBinding>inflateInternal(inflater, R.layout.splash_ad_popup_view, root, attachToParent, component);
	}
}
