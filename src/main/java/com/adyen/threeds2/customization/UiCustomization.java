package com.adyen.threeds2.customization;

import java.util.EnumMap;
import java.util.Map;

/**
 * The app's look for the challenge screen: colours as "#RRGGBB" strings, labels and one look per button
 */
public final class UiCustomization {

    public enum ButtonType {
        VERIFY, CONTINUE, NEXT, RESEND, CANCEL
    }

    private final Map<ButtonType, ButtonCustomization> buttonCustomizations = new EnumMap<>(ButtonType.class);
    private String borderColor;
    private String highlightedBackgroundColor;
    private String statusBarColor;
    private String textColor;
    private LabelCustomization labelCustomization = new LabelCustomization();

    public void setButtonCustomization(final ButtonCustomization customization, final ButtonType type) {
        buttonCustomizations.put(type, customization);
    }

    public ButtonCustomization getButtonCustomization(final ButtonType type) {
        return buttonCustomizations.get(type);
    }

    public String getBorderColor() {
        return borderColor;
    }

    public void setBorderColor(final String borderColor) {
        this.borderColor = borderColor;
    }

    public String getHighlightedBackgroundColor() {
        return highlightedBackgroundColor;
    }

    public void setHighlightedBackgroundColor(final String highlightedBackgroundColor) {
        this.highlightedBackgroundColor = highlightedBackgroundColor;
    }

    public String getStatusBarColor() {
        return statusBarColor;
    }

    public void setStatusBarColor(final String statusBarColor) {
        this.statusBarColor = statusBarColor;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(final String textColor) {
        this.textColor = textColor;
    }

    public LabelCustomization getLabelCustomization() {
        return labelCustomization;
    }

    public void setLabelCustomization(final LabelCustomization labelCustomization) {
        this.labelCustomization = labelCustomization;
    }
}
