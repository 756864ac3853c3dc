package com.adyen.threeds2.customization;

public final class SelectionItemCustomization extends Customization {

    private String selectionIndicatorTintColor;
    private String highlightedBackgroundColor;
    private String borderColor;
    private int borderWidth = -1;

    public String getSelectionIndicatorTintColor() {
        return selectionIndicatorTintColor;
    }

    public String getHighlightedBackgroundColor() {
        return highlightedBackgroundColor;
    }

    void setHighlightedBackgroundColor(final String highlightedBackgroundColor) {
        this.highlightedBackgroundColor = highlightedBackgroundColor;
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
