package com.adyen.threeds2.customization;

public final class LabelCustomization extends Customization {

    private String headingTextColor;
    private String headingTextFontName;
    private int headingTextFontSize;
    private String inputLabelTextColor;
    private String inputLabelTextFontName;
    private int inputLabelTextFontSize;

    public String getHeadingTextColor() {
        return headingTextColor;
    }

    public void setHeadingTextColor(final String headingTextColor) {
        this.headingTextColor = headingTextColor;
    }

    public String getHeadingTextFontName() {
        return headingTextFontName;
    }

    public int getHeadingTextFontSize() {
        return headingTextFontSize;
    }

    public String getInputLabelTextColor() {
        return inputLabelTextColor;
    }

    public void setInputLabelTextColor(final String inputLabelTextColor) {
        this.inputLabelTextColor = inputLabelTextColor;
    }

    public String getInputLabelTextFontName() {
        return inputLabelTextFontName;
    }

    public int getInputLabelTextFontSize() {
        return inputLabelTextFontSize;
    }
}
