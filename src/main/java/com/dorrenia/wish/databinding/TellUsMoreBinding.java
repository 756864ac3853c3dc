package com.dorrenia.wish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;
import android.widget.LinearLayout;
import com.dorrenia.wish.ui.button.ThemedButton;
import com.dorrenia.wish.ui.text.ThemedTextView;

public abstract class TellUsMoreBinding extends ViewDataBinding {
  @NonNull
  public final ThemedTextView askAge;

  @NonNull
  public final ThemedTextView askGender;

  @NonNull
  public final ThemedButton finish;

  @NonNull
  public final ThemedButton men;

  @NonNull
  public final ThemedTextView pickerText;

  @NonNull
  public final ThemedTextView tellUsMore;

  @NonNull
  public final LinearLayout textButtons;

  @NonNull
  public final ThemedButton women;

  protected TellUsMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, ThemedTextView askAge, ThemedTextView askGender, ThemedButton finish, ThemedButton men, ThemedTextView pickerText, ThemedTextView tellUsMore, LinearLayout textButtons, ThemedButton women) {
    super(_bindingComponent, _root, _localFieldCount);
    this.askAge = askAge;
    this.askGender = askGender;
    this.finish = finish;
    this.men = men;
    this.pickerText = pickerText;
    this.tellUsMore = tellUsMore;
    this.textButtons = textButtons;
    this.women = women;
  }

  @NonNull
  public static TellUsMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TellUsMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TellUsMoreBinding>inflateInternal(inflater, R.layout.tell_us_more, root, attachToRoot, component);
  }

  @NonNull
  public static TellUsMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TellUsMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TellUsMoreBinding>inflateInternal(inflater, R.layout.tell_us_more, null, false, component);
  }
}
