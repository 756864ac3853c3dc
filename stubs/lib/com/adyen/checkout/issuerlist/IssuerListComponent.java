// Stand-in for Adyen Checkout 3.x (see core/model/ModelObject.java).
package com.adyen.checkout.issuerlist;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.adyen.checkout.base.PaymentComponentState;
import com.adyen.checkout.base.model.paymentmethods.InputDetail;
import com.adyen.checkout.base.model.paymentmethods.Item;
import com.adyen.checkout.base.model.paymentmethods.PaymentMethod;
import com.adyen.checkout.base.model.payments.request.IssuerListPaymentMethod;
import com.adyen.checkout.base.model.payments.request.PaymentComponentData;
import com.adyen.checkout.base.model.payments.request.PaymentMethodDetails;

import java.util.ArrayList;
import java.util.List;

/**
 * A payment method whose shopper picks an issuing bank: offers the method's "issuer" choices and, once one is
 * picked, holds a valid state with the payment method details for it.
 */
public abstract class IssuerListComponent<T extends IssuerListPaymentMethod> {
    private final PaymentMethod paymentMethod;
    private final IssuerListConfiguration configuration;
    private final MutableLiveData<PaymentComponentState<PaymentMethodDetails>> state = new MutableLiveData<>();

    protected IssuerListComponent(PaymentMethod paymentMethod, IssuerListConfiguration configuration) {
        this.paymentMethod = paymentMethod;
        this.configuration = configuration;
    }

    protected abstract T createPaymentMethod(String type, String issuer);

    public PaymentMethod getPaymentMethod() {
        return paymentMethod;
    }

    public IssuerListConfiguration getConfiguration() {
        return configuration;
    }

    public List<Item> getIssuers() {
        List<Item> issuers = new ArrayList<>();
        for (InputDetail detail : paymentMethod.getDetails()) {
            if ("issuer".equals(detail.getKey())) {
                issuers.addAll(detail.getItems());
            }
        }
        return issuers;
    }

    /** The shopper picked this issuer */
    public void selectIssuer(Item issuer) {
        state.setValue(new PaymentComponentState<PaymentMethodDetails>(
                new PaymentComponentData<PaymentMethodDetails>(createPaymentMethod(paymentMethod.getType(),
                        issuer.getId())), issuer.getId() != null));
    }

    public void observe(LifecycleOwner lifecycleOwner, Observer<PaymentComponentState<PaymentMethodDetails>> observer) {
        state.observe(lifecycleOwner, observer);
    }
}
