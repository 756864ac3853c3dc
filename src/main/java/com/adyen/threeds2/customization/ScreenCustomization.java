package com.adyen.threeds2.customization;

/**
 * The challenge screen's window: background and status bar colours as "#RRGGBB"
 */
public final class ScreenCustomization {

    private String backgroundColor;
    private String statusBarColor;

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getStatusBarColor() {
        return statusBarColor;
    }

    void setStatusBarColor(final String statusBarColor) {
        this.statusBarColor = statusBarColor;
    }
}
