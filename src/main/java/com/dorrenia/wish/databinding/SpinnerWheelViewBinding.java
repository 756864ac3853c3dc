/*
 * Binds the spinner wheel layout, a network-loaded wheel image plus a pin image, and inflates it.
 * Both public views are final and set once in the constructor. The inflate overloads meet in
 * ViewDataBinding.inflateInternal with the wheel layout id, and the short form uses the default
 * component.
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
import com.dorrenia.wish.ui.image.NetworkImageView;

public abstract class SpinnerWheelViewBinding extends ViewDataBinding {
	@NonNull
	public final NetworkImageView wheel;

	@NonNull
	public final ImageView wheelPin;

	/**
	 * Stores wheel and wheelPin as found by a subclass. _localFieldCount is forwarded to
	 * ViewDataBinding unchanged.
	 */
	protected SpinnerWheelViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
			NetworkImageView wheel, ImageView wheelPin) {
		super(_bindingComponent, _root, _localFieldCount);
		this.wheel = wheel;
		this.wheelPin = wheelPin;
	}

	@NonNull
	public static SpinnerWheelViewBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToParent) {
		// The default component from DataBindingUtil may be null, and it is passed along as is.
		return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static SpinnerWheelViewBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
		// The concrete binding returned is chosen from the layout id. attachToParent decides
		// whether the inflated root joins root.
		return ViewDataBinding.<SpinnerWheelViewBinding>inflateInternal(inflater, R.layout.spinner_wheel_view, root, attachToParent, component);
	}
}
