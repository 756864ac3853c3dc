package com.adyen.threeds2.customization;

public final class ExpandableInfoCustomization extends Customization {

    private String headingTextColor;
    private String headingTextFontName;
    private int headingTextFontSize;
    private String highlightedBackgroundColor;
    private String expandedStateIndicatorColor;
    private String borderColor;
    private int borderWidth = -1;

    public String getHeadingTextColor() {
        return headingTextColor;
    }

    public String getHeadingTextFontName() {
        return headingTextFontName;
    }

    public int getHeadingTextFontSize() {
        return headingTextFontSize;
    }

    public String getHighlightedBackgroundColor() {
        return highlightedBackgroundColor;
    }

    void setHighlightedBackgroundColor(final String highlightedBackgroundColor) {
        this.highlightedBackgroundColor = highlightedBackgroundColor;
    }

    public String getExpandedStateIndicatorColor() {
        return expandedStateIndicatorColor;
    }

    public String getBorderColor() {
        return borderColor;
    }

    void setBorderColor(final String borderColor) {
        this.borderColor = borderColor;
    }

    public int getBorderWidth() {
        return borderWidth;
    }
}
