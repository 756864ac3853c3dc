// Stand-in for Adyen Checkout 3.x (see core/model/ModelObject.java).
package com.adyen.checkout.dotpay;

import android.content.Context;
import android.util.AttributeSet;

import com.adyen.checkout.issuerlist.IssuerListSpinnerView;

public final class DotpaySpinnerView extends IssuerListSpinnerView<DotpayComponent> {

    public DotpaySpinnerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
