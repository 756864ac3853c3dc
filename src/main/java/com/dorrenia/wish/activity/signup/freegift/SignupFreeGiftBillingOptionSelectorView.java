package com.dorrenia.wish.activity.signup.freegift;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.wish.activity.cart.billing.CartBaseBillingOptionSelectorView;

public class SignupFreeGiftBillingOptionSelectorView extends CartBaseBillingOptionSelectorView {
    @Nullable
    private SignupFreeGiftFragment mSignupFreeGiftFragment;

    public SignupFreeGiftBillingOptionSelectorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSignupFreeGiftFragment(@NonNull SignupFreeGiftFragment fragment) {
        mSignupFreeGiftFragment = fragment;
    }

    @Override
    public void completeSectionSelection(@Nullable CartBillingSection section, boolean notifyCallback) {
        if (section != null && mSignupFreeGiftFragment != null) {
            mSignupFreeGiftFragment.getCartContext().updatePreferredPaymentMode(section.getPaymentMode().name());
        }
        super.completeSectionSelection(section, notifyCallback);
    }
}
