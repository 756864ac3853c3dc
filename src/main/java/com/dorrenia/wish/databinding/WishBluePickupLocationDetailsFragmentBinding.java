/*
 * Holds typed references to the views of the pickup-location details screen, so callers reach each
 * view as a field instead of looking it up by id. A subclass passes every view to the protected
 * constructor. The constructor forwards the binding component, root and observed-field count to
 * ViewDataBinding, then stores each view in its final field. The fields are set once here and
 * never reassigned, so each reference stays tied to the view tree it was built from.
 */
package com.dorrenia.wish.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.wish.ui.button.ThemedButton;
import com.dorrenia.wish.ui.image.NetworkImageView;
import com.dorrenia.wish.ui.text.ThemedTextView;

/**
 * Abstract with no lookup logic of its own, so only a subclass that has already located the views
 * can build it.
 */
public abstract class WishBluePickupLocationDetailsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bodyContainer;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ThemedTextView contactName;

  @NonNull
  public final ThemedTextView contactNameTitle;

  @NonNull
  public final View contactNameTopDivider;

  /**
   * A ConstraintLayout helper, not a drawn view; it takes its position from the outermost edge of
   * the views it references, so views constrained to it follow the widest of them.
   */
  @NonNull
  public final Barrier daysBarrier;

  @NonNull
  public final NetworkImageView headerImage;

  @NonNull
  public final View hoursTopDivider;

  @NonNull
  public final ThemedTextView phoneNumber;

  @NonNull
  public final View phoneNumberDivider;

  @NonNull
  public final ThemedTextView phoneNumberTitle;

  @NonNull
  public final ThemedButton pickupButton;

  @NonNull
  public final ThemedTextView regularHoursDays;

  @NonNull
  public final ThemedTextView regularHoursTimes;

  @NonNull
  public final ThemedTextView regularHoursTitle;

  @NonNull
  public final Barrier specialHoursBarrier;

  @NonNull
  public final ThemedTextView specialHoursDays;

  @NonNull
  public final ThemedTextView specialHoursTimes;

  @NonNull
  public final ThemedTextView specialHoursTitle;

  @NonNull
  public final ThemedTextView storeDescription;

  @NonNull
  public final ThemedTextView storeDirections;

  @NonNull
  public final ThemedTextView storeDistance;

  @NonNull
  public final ConstraintLayout storeHours;

  @NonNull
  public final ThemedTextView storeName;

  @NonNull
  public final ThemedTextView streetAddress;

  @NonNull
  public final View streetAddressDivider;

  @NonNull
  public final ThemedTextView streetAddressTitle;

  /**
   * Parameters after _localFieldCount come in alphabetical field order, and each is stored in the
   * field of the same name. Many share a type, so a swap such as contactName with contactNameTitle
   * still compiles but binds the wrong view.
   */
  protected WishBluePickupLocationDetailsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bodyContainer, View bottomDivider,
      ThemedTextView contactName, ThemedTextView contactNameTitle, View contactNameTopDivider,
      Barrier daysBarrier, NetworkImageView headerImage, View hoursTopDivider,
      ThemedTextView phoneNumber, View phoneNumberDivider, ThemedTextView phoneNumberTitle,
      ThemedButton pickupButton, ThemedTextView regularHoursDays,
      ThemedTextView regularHoursTimes, ThemedTextView regularHoursTitle,
      Barrier specialHoursBarrier, ThemedTextView specialHoursDays,
      ThemedTextView specialHoursTimes, ThemedTextView specialHoursTitle,
      ThemedTextView storeDescription, ThemedTextView storeDirections, ThemedTextView storeDistance,
      ConstraintLayout storeHours, ThemedTextView storeName, ThemedTextView streetAddress,
      View streetAddressDivider, ThemedTextView streetAddressTitle) {
    // Must run before any field is set; it gives the base class the component, the root view and
    // the number of observable fields it watches.
    super(_bindingComponent, _root, _localFieldCount);
    // These assignments have no null checks, so the @NonNull promise depends on the caller passing
    // a view for every argument.
    this.bodyContainer = bodyContainer;
    this.bottomDivider = bottomDivider;
    this.contactName = contactName;
    this.contactNameTitle = contactNameTitle;
    this.contactNameTopDivider = contactNameTopDivider;
    this.daysBarrier = daysBarrier;
    this.headerImage = headerImage;
    this.hoursTopDivider = hoursTopDivider;
    this.phoneNumber = phoneNumber;
    this.phoneNumberDivider = phoneNumberDivider;
    this.phoneNumberTitle = phoneNumberTitle;
    this.pickupButton = pickupButton;
    this.regularHoursDays = regularHoursDays;
    this.regularHoursTimes = regularHoursTimes;
    this.regularHoursTitle = regularHoursTitle;
    this.specialHoursBarrier = specialHoursBarrier;
    this.specialHoursDays = specialHoursDays;
    this.specialHoursTimes = specialHoursTimes;
    this.specialHoursTitle = specialHoursTitle;
    this.storeDescription = storeDescription;
    this.storeDirections = storeDirections;
    this.storeDistance = storeDistance;
    this.storeHours = storeHours;
    this.storeName = storeName;
    this.streetAddress = streetAddress;
    this.streetAddressDivider = streetAddressDivider;
    this.streetAddressTitle = streetAddressTitle;
  }
}
