/*
 * Declares the nine views of the pay-in-four payment form, including a payment schedule view and a
 * body info view from the cart billing package, and inflates that form from its layout. The
 * constructor stores each view once, in parameter order, so all fields point into the same tree
 * that a subclass found. The three-argument inflate passes DataBindingUtil's default component to
 * the four-argument overload, which calls inflateInternal with the pay-in-four layout id and casts
 * the result to this type.
 */
package com.dorrenia.wish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;
import com.dorrenia.wish.activity.cart.billing.KlarnaPayInFourPaymentScheduleView;
import com.dorrenia.wish.activity.cart.billing.PayInFourBodyInfo;
import com.dorrenia.wish.ui.button.ThemedButton;
import com.dorrenia.wish.ui.text.ThemedTextView;

public abstract class CartFragmentPaymentFormPayInFourBinding extends ViewDataBinding {

    @NonNull
    public final PayInFourBodyInfo bodyInfo;

    @NonNull
    public final ThemedTextView currentCartTotalText;

    @NonNull
    public final ThemedTextView currentCartTotalValue;

    @NonNull
    public final ThemedTextView klarnaConditions;

    @NonNull
    public final ImageView klarnaIcon;

    @NonNull
    public final ThemedTextView klarnaTitleText;

    @NonNull
    public final KlarnaPayInFourPaymentScheduleView paymentSchedule;

    @NonNull
    public final ConstraintLayout subTextContainer;

    @NonNull
    public final ThemedButton useThisPaymentButton;

    /**
     * The base class gets only the root and the observable field count; the nine views are this
     * class's own fields and are not checked for null here.
     */
    protected CartFragmentPaymentFormPayInFourBinding(Object _bindingComponent, View _root, int _localFieldCount,
        PayInFourBodyInfo bodyInfo, ThemedTextView currentCartTotalText,
        ThemedTextView currentCartTotalValue, ThemedTextView klarnaConditions, ImageView klarnaIcon,
        ThemedTextView klarnaTitleText, KlarnaPayInFourPaymentScheduleView paymentSchedule,
        ConstraintLayout subTextContainer, ThemedButton useThisPaymentButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bodyInfo = bodyInfo;
        this.currentCartTotalText = currentCartTotalText;
        this.currentCartTotalValue = currentCartTotalValue;
        this.klarnaConditions = klarnaConditions;
        this.klarnaIcon = klarnaIcon;
        this.klarnaTitleText = klarnaTitleText;
        this.paymentSchedule = paymentSchedule;
        this.subTextContainer = subTextContainer;
        this.useThisPaymentButton = useThisPaymentButton;
    }

    @NonNull
    public static CartFragmentPaymentFormPayInFourBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CartFragmentPaymentFormPayInFourBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns the binding created for this layout id, so the cast throws a
        // ClassCastException if that id leads to some other binding class.
        return (CartFragmentPaymentFormPayInFourBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cart_fragment_payment_form_pay_in_four, root, attachToRoot, component);
    }

}
