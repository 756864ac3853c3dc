/*
 * Attribute array and index for reading the tint color state list from styled XML attributes.
 */
package com.selviren.checkout.sdk;

public final class R$styleable {
  public static final int[] TintableImageView = new int[] {
    2130903786
  };

  public static final int TintableImageView_tintColorStateList = 0;
}
