package com.adyen.threeds2.customization;

/**
 * The options of a select challenge: indicator tint, highlighted background, border (width in pixels,
 * negative: the divider's own)
 */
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
