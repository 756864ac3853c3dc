package com.adyen.threeds2.customization;

public final class ButtonCustomization extends Customization {

    private String backgroundColor;
    private int cornerRadius = -1;

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(final String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public int getCornerRadius() {
        return cornerRadius;
    }

    public void setCornerRadius(final int cornerRadius) {
        this.cornerRadius = cornerRadius;
    }
}
