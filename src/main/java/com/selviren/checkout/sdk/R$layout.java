/*
 * Layout identifier that BrowserActivity passes to setContentView.
 */
package com.selviren.checkout.sdk;

public final class R$layout {
  public static final int activity_browser = 2131558447;
}
