package com.adyen.threeds2.customization;

public final class TextBoxCustomization extends Customization {

    private String borderColor;

    public String getBorderColor() {
        return borderColor;
    }

    void setBorderColor(final String borderColor) {
        this.borderColor = borderColor;
    }
}
