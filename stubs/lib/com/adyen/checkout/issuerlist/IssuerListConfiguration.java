// Stand-in for Adyen Checkout 3.x (see core/model/ModelObject.java).
package com.adyen.checkout.issuerlist;

import com.adyen.checkout.core.api.Environment;

import java.util.Locale;

/** An issuer-list component's configuration: the shopper's locale and the Checkout environment. */
public abstract class IssuerListConfiguration {
    private final Locale shopperLocale;
    private final Environment environment;

    protected IssuerListConfiguration(Locale shopperLocale, Environment environment) {
        this.shopperLocale = shopperLocale;
        this.environment = environment;
    }

    public Locale getShopperLocale() {
        return shopperLocale;
    }

    public Environment getEnvironment() {
        return environment;
    }
}
