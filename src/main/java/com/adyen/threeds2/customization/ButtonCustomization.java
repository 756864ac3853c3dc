package com.adyen.threeds2.customization;

/**
 * How a button of the challenge screen looks: colours as "#RRGGBB" strings, corner radius in pixels
 */
public final class ButtonCustomization {

    private String backgroundColor;
    private String textColor;
    private int cornerRadius;

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(final String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(final String textColor) {
        this.textColor = textColor;
    }

    public int getCornerRadius() {
        return cornerRadius;
    }

    public void setCornerRadius(final int cornerRadius) {
        this.cornerRadius = cornerRadius;
    }
}
