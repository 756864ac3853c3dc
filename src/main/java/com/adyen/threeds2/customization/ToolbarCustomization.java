package com.adyen.threeds2.customization;

/**
 * The challenge screen's toolbar: background colour, title and cancel button texts
 */
public final class ToolbarCustomization extends Customization {

    private String backgroundColor;
    private String headerText;
    private String buttonText;

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getHeaderText() {
        return headerText;
    }

    public String getButtonText() {
        return buttonText;
    }
}
