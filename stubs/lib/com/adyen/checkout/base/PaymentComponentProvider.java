// Stand-in for Adyen Checkout 3.x (see core/model/ModelObject.java).
package com.adyen.checkout.base;

import androidx.fragment.app.Fragment;

import com.adyen.checkout.base.model.paymentmethods.PaymentMethod;

/** Gives a component for a payment method, kept by the fragment that shows it. */
public interface PaymentComponentProvider<ComponentT, ConfigurationT> {
    ComponentT get(Fragment fragment, PaymentMethod paymentMethod, ConfigurationT configuration);
}
