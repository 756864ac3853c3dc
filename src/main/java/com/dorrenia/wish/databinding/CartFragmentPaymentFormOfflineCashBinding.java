/*
 * Declares the thirteen views of the offline cash payment form and inflates that form from its
 * layout. The fields carry description and choose prefixes, each set with a title, dividers and a
 * ConstraintLayout Group, and the choose set adds a map link, a barrier and a LinearLayout body.
 * Fields are assigned once in the constructor, in the same alphabetical order as its parameters,
 * from views a subclass has already found.
 */
package com.dorrenia.wish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;
import com.dorrenia.wish.ui.text.ThemedTextView;

public abstract class CartFragmentPaymentFormOfflineCashBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout chooseBody;

    /**
     * A ConstraintLayout Barrier takes its position from the farthest edge of the views it
     * references, so other views can be constrained past all of them at once.
     */
    @NonNull
    public final Barrier chooseBodyBarrier;

    @NonNull
    public final View chooseDivider;

    /**
     * A Group applies one visibility or elevation change to every view it references, so code can
     * show or hide a whole block through this one field.
     */
    @NonNull
    public final Group chooseGroup;

    @NonNull
    public final ThemedTextView chooseMapLink;

    @NonNull
    public final ThemedTextView chooseStoresNearYou;

    @NonNull
    public final ThemedTextView chooseTitle;

    @NonNull
    public final ThemedTextView descriptionBody;

    @NonNull
    public final View descriptionBottomDivider;

    @NonNull
    public final Group descriptionGroup;

    @NonNull
    public final ThemedTextView descriptionTitle;

    @NonNull
    public final View descriptionTopDivider;

    @NonNull
    public final View mapDivider;

    protected CartFragmentPaymentFormOfflineCashBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout chooseBody, Barrier chooseBodyBarrier, View chooseDivider, Group chooseGroup,
        ThemedTextView chooseMapLink, ThemedTextView chooseStoresNearYou, ThemedTextView chooseTitle,
        ThemedTextView descriptionBody, View descriptionBottomDivider, Group descriptionGroup,
        ThemedTextView descriptionTitle, View descriptionTopDivider, View mapDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chooseBody = chooseBody;
        this.chooseBodyBarrier = chooseBodyBarrier;
        this.chooseDivider = chooseDivider;
        this.chooseGroup = chooseGroup;
        this.chooseMapLink = chooseMapLink;
        this.chooseStoresNearYou = chooseStoresNearYou;
        this.chooseTitle = chooseTitle;
        this.descriptionBody = descriptionBody;
        this.descriptionBottomDivider = descriptionBottomDivider;
        this.descriptionGroup = descriptionGroup;
        this.descriptionTitle = descriptionTitle;
        this.descriptionTopDivider = descriptionTopDivider;
        this.mapDivider = mapDivider;
    }

    @NonNull
    public static CartFragmentPaymentFormOfflineCashBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever default component has been set on DataBindingUtil and passes it on to the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CartFragmentPaymentFormOfflineCashBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CartFragmentPaymentFormOfflineCashBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cart_fragment_payment_form_offline_cash, root, attachToRoot, component);
    }

}
