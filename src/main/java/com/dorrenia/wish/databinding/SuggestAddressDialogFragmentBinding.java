/*
 * Exposes the sixteen views of a dialog that offers two addresses and inflates that dialog's
 * layout. Each address row has a radio button, a title, an address text, a barrier and a submit
 * button, and the rows sit under a shared title, subtitle and image view. Both inflate overloads
 * end in ViewDataBinding.inflateInternal with R.layout.suggest_address_dialog_fragment; the
 * three-argument one supplies DataBindingUtil's default component. The fields are set once in the
 * protected constructor and hold only view references, so any choice between the suggested and
 * original rows is made outside this class.
 */
package com.dorrenia.wish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;
import com.dorrenia.wish.ui.button.ThemedButton;
import com.dorrenia.wish.ui.image.AutoReleasableImageView;
import com.dorrenia.wish.ui.text.ThemedTextView;

public abstract class SuggestAddressDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final Space dividerSpace;

  @NonNull
  public final ThemedTextView originalRadioAddress;

  /**
   * A ConstraintLayout Barrier positions itself against the edge of the views it references and
   * draws nothing itself.
   */
  @NonNull
  public final Barrier originalRadioBarrier;

  /**
   * The two AppCompatRadioButton fields are separate views, and nothing in this class makes
   * checking one uncheck the other.
   */
  @NonNull
  public final AppCompatRadioButton originalRadioButton;

  @NonNull
  public final ThemedButton originalRadioSubmit;

  @NonNull
  public final ThemedTextView originalRadioTitle;

  @NonNull
  public final ThemedTextView subtitle;

  /**
   * Space takes up room in the layout without drawing anything.
   */
  @NonNull
  public final Space subtitleSpace;

  @NonNull
  public final ThemedTextView suggestedRadioAddress;

  @NonNull
  public final Barrier suggestedRadioBarrier;

  @NonNull
  public final AppCompatRadioButton suggestedRadioButton;

  @NonNull
  public final ThemedButton suggestedRadioSubmit;

  @NonNull
  public final ThemedTextView suggestedRadioTitle;

  @NonNull
  public final ThemedTextView title;

  @NonNull
  public final AutoReleasableImageView xButton;

  /**
   * Parameters follow the fields' alphabetical order rather than the order of the rows. Several
   * share a type (ThemedTextView, Barrier, Space, radio button, ThemedButton), so a swapped
   * argument compiles but wires the wrong view.
   */
  protected SuggestAddressDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, Space dividerSpace, ThemedTextView originalRadioAddress,
      Barrier originalRadioBarrier, AppCompatRadioButton originalRadioButton,
      ThemedButton originalRadioSubmit, ThemedTextView originalRadioTitle, ThemedTextView subtitle,
      Space subtitleSpace, ThemedTextView suggestedRadioAddress, Barrier suggestedRadioBarrier,
      AppCompatRadioButton suggestedRadioButton, ThemedButton suggestedRadioSubmit,
      ThemedTextView suggestedRadioTitle, ThemedTextView title, AutoReleasableImageView xButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.dividerSpace = dividerSpace;
    this.originalRadioAddress = originalRadioAddress;
    this.originalRadioBarrier = originalRadioBarrier;
    this.originalRadioButton = originalRadioButton;
    this.originalRadioSubmit = originalRadioSubmit;
    this.originalRadioTitle = originalRadioTitle;
    this.subtitle = subtitle;
    this.subtitleSpace = subtitleSpace;
    this.suggestedRadioAddress = suggestedRadioAddress;
    this.suggestedRadioBarrier = suggestedRadioBarrier;
    this.suggestedRadioButton = suggestedRadioButton;
    this.suggestedRadioSubmit = suggestedRadioSubmit;
    this.suggestedRadioTitle = suggestedRadioTitle;
    this.title = title;
    this.xButton = xButton;
  }

  /**
   * A null root with attachToRoot false gives an unattached view tree, as with
   * LayoutInflater.inflate.
   */
  @NonNull
  public static SuggestAddressDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated for callers, yet the three-argument overload goes through it; component may
   * be null.
   */
  @Deprecated
  @NonNull
  public static SuggestAddressDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SuggestAddressDialogFragmentBinding>inflateInternal(inflater, R.layout.suggest_address_dialog_fragment, root, attachToRoot, component);
  }
}
