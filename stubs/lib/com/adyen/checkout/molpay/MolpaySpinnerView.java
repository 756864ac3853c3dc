// Stand-in for Adyen Checkout 3.x (see core/model/ModelObject.java).
package com.adyen.checkout.molpay;

import android.content.Context;
import android.util.AttributeSet;

import com.adyen.checkout.issuerlist.IssuerListSpinnerView;

public final class MolpaySpinnerView extends IssuerListSpinnerView<MolpayComponent> {

    public MolpaySpinnerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
