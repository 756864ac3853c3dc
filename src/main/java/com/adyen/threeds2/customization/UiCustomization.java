package com.adyen.threeds2.customization;

import java.util.EnumMap;
import java.util.Map;

public final class UiCustomization {

    public enum ButtonType {
        VERIFY, CONTINUE, NEXT, RESEND, CANCEL
    }

    private final Map<ButtonType, ButtonCustomization> buttonCustomizations = new EnumMap<>(ButtonType.class);
    private final ScreenCustomization screenCustomization = new ScreenCustomization();
    private final ToolbarCustomization toolbarCustomization = new ToolbarCustomization();
    private final TextBoxCustomization textBoxCustomization = new TextBoxCustomization();
    private final SelectionItemCustomization selectionItemCustomization = new SelectionItemCustomization();
    private final ExpandableInfoCustomization expandableInfoCustomization = new ExpandableInfoCustomization();
    private LabelCustomization labelCustomization = new LabelCustomization();
    private String borderColor;
    private String highlightedBackgroundColor;
    private String statusBarColor;
    private String textColor;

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
        textBoxCustomization.setBorderColor(borderColor);
        selectionItemCustomization.setBorderColor(borderColor);
        expandableInfoCustomization.setBorderColor(borderColor);
    }

    public String getHighlightedBackgroundColor() {
        return highlightedBackgroundColor;
    }

    public void setHighlightedBackgroundColor(final String highlightedBackgroundColor) {
        this.highlightedBackgroundColor = highlightedBackgroundColor;
        selectionItemCustomization.setHighlightedBackgroundColor(highlightedBackgroundColor);
        expandableInfoCustomization.setHighlightedBackgroundColor(highlightedBackgroundColor);
    }

    public String getStatusBarColor() {
        return statusBarColor;
    }

    public void setStatusBarColor(final String statusBarColor) {
        this.statusBarColor = statusBarColor;
        screenCustomization.setStatusBarColor(statusBarColor);
    }

    public String getTextColor() {
        return textColor;
    }

    /** The colour of the texts that no part's own customization colours */
    public void setTextColor(final String textColor) {
        this.textColor = textColor;
        toolbarCustomization.setTextColor(textColor);
        textBoxCustomization.setTextColor(textColor);
        selectionItemCustomization.setTextColor(textColor);
        expandableInfoCustomization.setTextColor(textColor);
    }

    public LabelCustomization getLabelCustomization() {
        return labelCustomization;
    }

    public void setLabelCustomization(final LabelCustomization labelCustomization) {
        this.labelCustomization = labelCustomization;
    }

    public ScreenCustomization getScreenCustomization() {
        return screenCustomization;
    }

    public ToolbarCustomization getToolbarCustomization() {
        return toolbarCustomization;
    }

    public TextBoxCustomization getTextBoxCustomization() {
        return textBoxCustomization;
    }

    public SelectionItemCustomization getSelectionItemCustomization() {
        return selectionItemCustomization;
    }

    public ExpandableInfoCustomization getExpandableInfoCustomization() {
        return expandableInfoCustomization;
    }
}
