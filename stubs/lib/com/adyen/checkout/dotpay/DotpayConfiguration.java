// Stand-in for Adyen Checkout 3.x (see core/model/ModelObject.java).
package com.adyen.checkout.dotpay;

import com.adyen.checkout.core.api.Environment;
import com.adyen.checkout.issuerlist.IssuerListConfiguration;

import java.util.Locale;

public final class DotpayConfiguration extends IssuerListConfiguration {

    private DotpayConfiguration(Locale shopperLocale, Environment environment) {
        super(shopperLocale, environment);
    }

    public static final class Builder {
        private final Locale shopperLocale;
        private final Environment environment;

        public Builder(Locale shopperLocale, Environment environment) {
            this.shopperLocale = shopperLocale;
            this.environment = environment;
        }

        public DotpayConfiguration build() {
            return new DotpayConfiguration(shopperLocale, environment);
        }
    }
}
