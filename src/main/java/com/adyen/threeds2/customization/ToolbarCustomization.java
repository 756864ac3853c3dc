package com.adyen.threeds2.customization;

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
