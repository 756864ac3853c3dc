package com.adyen.threeds2.customization;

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
