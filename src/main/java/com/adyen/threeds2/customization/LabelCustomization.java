package com.adyen.threeds2.customization;

/**
 * How the texts of the challenge screen look: colours as "#RRGGBB" strings
 */
public final class LabelCustomization {

    private String headingTextColor;
    private String textColor;
    private String inputLabelTextColor;

    public String getHeadingTextColor() {
        return headingTextColor;
    }

    public void setHeadingTextColor(final String headingTextColor) {
        this.headingTextColor = headingTextColor;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(final String textColor) {
        this.textColor = textColor;
    }

    public String getInputLabelTextColor() {
        return inputLabelTextColor;
    }

    public void setInputLabelTextColor(final String inputLabelTextColor) {
        this.inputLabelTextColor = inputLabelTextColor;
    }
}
