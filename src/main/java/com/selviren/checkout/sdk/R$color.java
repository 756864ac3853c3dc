/*
 * Color resource identifiers; BrowserActivity reads textColorHttp and textColorHttps to color the
 * address text.
 */
package com.selviren.checkout.sdk;

public final class R$color {
  public static final int backgroundBrowser = 2131034156;

  public static final int btn_nav_tint = 2131034188;

  public static final int buttonNavDisabled = 2131034189;

  public static final int buttonNavEnabled = 2131034190;

  public static final int colorAddress = 2131034210;

  public static final int textColorHttp = 2131034604;

  public static final int textColorHttps = 2131034605;
}
