package com.dorrenia.wish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;
import android.widget.RadioGroup;
import com.dorrenia.wish.ui.image.AutoReleasableImageView;
import com.dorrenia.wish.ui.text.ThemedTextView;
import com.dorrenia.wish.ui.view.FormTextInputLayout;

public abstract class MultiChoiceRadioButtonSurveyBinding extends ViewDataBinding {
  @NonNull
  public final AutoReleasableImageView closeSurvey;

  @NonNull
  public final RadioGroup optionGroup;

  @NonNull
  public final FormTextInputLayout otherSourceInput;

  @NonNull
  public final ThemedTextView question;

  @NonNull
  public final ThemedTextView submitButton;

  protected MultiChoiceRadioButtonSurveyBinding(Object _bindingComponent, View _root, int _localFieldCount, AutoReleasableImageView closeSurvey, RadioGroup optionGroup, FormTextInputLayout otherSourceInput, ThemedTextView question, ThemedTextView submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeSurvey = closeSurvey;
    this.optionGroup = optionGroup;
    this.otherSourceInput = otherSourceInput;
    this.question = question;
    this.submitButton = submitButton;
  }

  @NonNull
  public static MultiChoiceRadioButtonSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MultiChoiceRadioButtonSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MultiChoiceRadioButtonSurveyBinding>inflateInternal(inflater, R.layout.multi_choice_radio_button_survey, root, attachToRoot, component);
  }
}
