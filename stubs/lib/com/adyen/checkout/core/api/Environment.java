// Stand-in for Adyen Checkout 3.x (see core/model/ModelObject.java).
package com.adyen.checkout.core.api;

/** The Checkout environment: test or one of the live regions. */
public final class Environment {
    public static final Environment TEST = new Environment("https://checkoutshopper-test.adyen.com/checkoutshopper/");
    public static final Environment EUROPE = new Environment("https://checkoutshopper-live.adyen.com/checkoutshopper/");
    public static final Environment UNITED_STATES =
            new Environment("https://checkoutshopper-live-us.adyen.com/checkoutshopper/");
    public static final Environment AUSTRALIA =
            new Environment("https://checkoutshopper-live-au.adyen.com/checkoutshopper/");

    private final String baseUrl;

    private Environment(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getBaseUrl() {
        return baseUrl;
    }
}
