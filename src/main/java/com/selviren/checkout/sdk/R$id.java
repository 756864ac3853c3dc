/*
 * View identifiers that BrowserActivity passes to findViewById to reach the web view, address bar,
 * progress bar and icons.
 */
package com.selviren.checkout.sdk;

public final class R$id {
  public static final int addressText = 2131361856;

  public static final int backIcon = 2131362009;

  public static final int baseBar = 2131362032;

  public static final int closeIcon = 2131362584;

  public static final int forwardIcon = 2131363140;

  public static final int guideline = 2131363306;

  public static final int lockIcon = 2131363566;

  public static final int progressBar = 2131364111;

  public static final int webView = 2131364989;
}
