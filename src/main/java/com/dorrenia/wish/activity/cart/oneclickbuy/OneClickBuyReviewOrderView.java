/*
 * Builds a white, full-width order review panel for a one-click purchase, showing quantity,
 * shipping address, payment type, arrival estimate, price summary rows and a checkout control.
 * setup must run first: it stores the product and optional cart item, picks an initial variation,
 * quantity and shipping option, wires the rows and buttons to the callback, and shows a loading
 * footer until prices arrive. updateCartContext then feeds cart data into a view-owned
 * OneClickBuyCartContext and syncs variation, shipping and quantity from the matching cart item.
 * It also picks Google Pay or the slider and redraws the price rows and terms text. setVariation,
 * setShipping and setQuantity keep the three choices consistent.
 */
package com.dorrenia.wish.activity.cart.oneclickbuy;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.dorrenia.cute.R;
import com.dorrenia.wish.activity.cart.items.CartItemsSummaryRow;
import com.dorrenia.wish.activity.termspolicy.TermsPolicyTextView;
import com.dorrenia.wish.api.model.WishCart;
import com.dorrenia.wish.api.model.WishCartItem;
import com.dorrenia.wish.api.model.WishCartSummaryItem;
import com.dorrenia.wish.api.model.WishCommerceLoanTabSpec;
import com.dorrenia.wish.api.model.WishPaymentStructureSelectionSpec;
import com.dorrenia.wish.api.model.WishProduct;
import com.dorrenia.wish.api.model.WishShippingInfo;
import com.dorrenia.wish.api.model.WishShippingOption;
import com.dorrenia.wish.api.model.WishUserBillingInfo;
import com.dorrenia.wish.databinding.OneClickBuyReviewOrderViewBinding;
import com.dorrenia.wish.payments.CartContext;
import com.dorrenia.wish.payments.OneClickBuyCartContext;
import com.dorrenia.wish.ui.loading.LoadingFooterView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class OneClickBuyReviewOrderView extends ConstraintLayout {
    private OneClickBuyReviewOrderViewBinding mBinding;
    /**
     * Created anew by each setup call and filled only by updateCartContext; showPrices and
     * showTermsofUseReaffirmation return early while its cart is null.
     */
    private OneClickBuyCartContext mCartContext;
    private WishCartItem mCartItem;
    private WishProduct mProduct;
    private String mPaymentDescriptionText;
    private String mVariation;
    private int mQuantity;
    private WishShippingOption mShippingOption;
    private OneClickBuyReviewOrderCallback mCallback;

    public OneClickBuyReviewOrderView(@NonNull Context context) {
        this(context, null);
    }

    public OneClickBuyReviewOrderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OneClickBuyReviewOrderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The quantity row, the arrival-date row, and both checkout controls report through these
     * methods; a null callback makes each click a no-op.
     */
    public interface OneClickBuyReviewOrderCallback {
        void onEditQuantity();
        void onEditShipping();
        void handleDone();
    }

    private void init() {
        setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        ));
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
        // The layout is inflated and attached directly to this view, so its children live inside
        // this ConstraintLayout.
        mBinding = OneClickBuyReviewOrderViewBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    public void setup(@NonNull WishProduct product, @NonNull String paymentCredentialText,
                      @NonNull WishShippingInfo shippingInfo, @Nullable WishCartItem cartItem,
                      @Nullable OneClickBuyReviewOrderCallback callback) {
        mCallback = callback;
        mCartContext = new OneClickBuyCartContext();
        mCartItem = cartItem;
        mProduct = product;
        mPaymentDescriptionText = paymentCredentialText;
        // mProduct must be set first because both fallbacks read it. Variation is chosen before
        // shipping because getNonNullShippingOption looks options up by getVariation(). Without a
        // cart item the quantity starts at 1.
        mVariation = mCartItem != null ? mCartItem.getVariationId() : getNonNullProductVariationId();
        mQuantity = mCartItem != null ? mCartItem.getQuantity() : 1;
        mShippingOption = getNonNullShippingOption();

        mBinding.quantityValueText.setText(String.format(Locale.getDefault(), "%d", mQuantity));
        mBinding.quantity.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(@NonNull View v) {
                if (mCallback != null) mCallback.onEditQuantity();
            }
        });

        mBinding.shippingAddressValueText.setText(shippingInfo.getStreetAddressLineOne());
        mBinding.paymentTypeValueText.setText(mPaymentDescriptionText);

        mBinding.arrivalDateValueText.setText(mShippingOption.getShippingTimeString());
        mBinding.arrivalDate.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(@NonNull View v) {
                if (mCallback != null) mCallback.onEditShipping();
            }
        });

        // Both checkout controls call handleDone; updateCartContext makes exactly one of them
        // visible.
        mBinding.googlePayButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(@NonNull View v) {
                if (mCallback != null) mCallback.handleDone();
            }
        });

        mBinding.sliderButton.setSlideSuccessMessageString(getResources().getString(R.string.confirmed));
        mBinding.sliderButton.setSlideListener(new OnClickListener() {
            @Override
            public void onClick(@NonNull View v) {
                if (mCallback != null) mCallback.handleDone();
            }
        });

        // The loading footer is a placeholder until showPrices clears the container and adds the
        // real summary rows.
        if (getContext() != null) {
            LoadingFooterView loader = new LoadingFooterView(getContext());
            loader.setVisibilityMode(LoadingFooterView.VisibilityMode.LOADING);
            mBinding.cartItemsFooterSummaryContainer.addView(loader);
            mBinding.cartItemsFooterSummaryContainer.setVisibility(View.VISIBLE);
        }
    }

    public void setVariation(@Nullable String variation) {
        // A null variation falls back to the product default. If the current shipping option is
        // not offered for the new variation, getNonNullShippingOption replaces it: the cart item's
        // selected option first, then the variation's first option, then the product default, then
        // a new option.
        mVariation = variation != null ? variation : getNonNullProductVariationId();

        if (!mProduct.getShippingOptions(mVariation).contains(getShippingOption())) {
            setShipping(getNonNullShippingOption());
        }
    }

    public void setQuantity(int quantity) {
        // Stores and displays the value as given, without clamping it to getMaxQuantity.
        mQuantity = quantity;
        mBinding.quantityValueText.setText(String.format(Locale.getDefault(), "%d", mQuantity));
    }

    public void setShipping(@NonNull WishShippingOption shippingOption) {
        mShippingOption = shippingOption;
        mBinding.arrivalDateValueText.setText(mShippingOption.getShippingTimeString());

        // A quantity above the new option's stock resets to 1; for example quantity 3 with 2 in
        // stock becomes 1.
        if (mShippingOption.getNumInStock() < getQuantity()) {
            setQuantity(1);
        }
    }

    public void updateCartContext(@NonNull WishCart cart, @Nullable WishShippingInfo shippingInfo,
                                  @Nullable WishUserBillingInfo userBillingInfo,
                                  @Nullable WishCommerceLoanTabSpec commerceLoanTabSpec,
                                  @Nullable WishPaymentStructureSelectionSpec paymentStructureSelectionSpec) {
        mCartContext.updateData(cart, shippingInfo, userBillingInfo);
        mCartContext.setCommerceLoanTabSpec(commerceLoanTabSpec);
        mCartContext.setPaymentStructureSelectionSpec(paymentStructureSelectionSpec);

        // The last item whose product id matches wins; if none match, the previous mCartItem is
        // kept.
        for (WishCartItem item : cart.getItems()) {
            if (item.getProductId().equals(mProduct.getProductId())) {
                mCartItem = item;
            }
        }

        mPaymentDescriptionText = mCartContext.getPaymentCredentialsDescriptionText(true);
        mBinding.paymentTypeValueText.setText(mPaymentDescriptionText);

        // Order matters: shipping comes first, then variation (which may swap shipping again),
        // then quantity. For example, if the cart holds quantity 3 and the new shipping option has
        // 2 in stock, setShipping resets the quantity to 1 and the final step restores 3.
        if (mCartItem != null) {
            if (mCartItem.getSelectedShippingOption() != null
                    && !mCartItem.getSelectedShippingOption().equals(getShippingOption())) {
                setShipping(mCartItem.getSelectedShippingOption());
            }

            if (!mCartItem.getVariationId().equals(getVariation())) {
                setVariation(mCartItem.getVariationId());
            }

            if (mCartItem.getQuantity() != getQuantity()) {
                setQuantity(mCartItem.getQuantity());
            }
        }

        // Google payment mode shows the Google Pay button; any other mode shows the slider,
        // labelled with the checkout button text.
        if ("PaymentModeGoogle".equals(mCartContext.getEffectivePaymentMode())) {
            mBinding.googlePayButton.setVisibility(View.VISIBLE);
            mBinding.sliderButton.setVisibility(View.GONE);
        } else {
            String checkoutButtonText = mCartContext.getCheckoutActionManager()
                    .getCheckoutButtonContext().getCheckoutButtonText();
            mBinding.sliderButton.setSlideText(checkoutButtonText);
            mBinding.googlePayButton.setVisibility(View.GONE);
            mBinding.sliderButton.setVisibility(View.VISIBLE);
        }

        showPrices();
        showTermsofUseReaffirmation();
    }

    private void showPrices() {
        if (mCartContext.getCart() == null) {
            return;
        }

        String mobileCheckoutPaymentModeString = mCartContext.getEffectivePaymentMode();
        // The pay-half-later flag overrides the effective mode, so the summary lines are the
        // commerce-loan ones.
        if (mCartContext.getPayHalfLaterFlag()) {
            mobileCheckoutPaymentModeString = "PaymentModeCommerceLoan";
        }

        List<WishCartSummaryItem> items = mCartContext.getSummaryItems(mobileCheckoutPaymentModeString);
        // Clearing first drops the loading footer and any earlier rows, so each update rebuilds
        // the summary from scratch.
        mBinding.cartItemsFooterSummaryContainer.removeAllViews();

        for (WishCartSummaryItem item : items) {
            // Marks the final summary row so it can render differently as the closing line.
            boolean isLastItem = items.indexOf(item) == items.size() - 1;
            CartItemsSummaryRow row = new CartItemsSummaryRow(getContext(), mCartContext, item, isLastItem);
            mBinding.cartItemsFooterSummaryContainer.addView(row);
        }
        mBinding.cartItemsFooterSummaryContainer.setVisibility(View.VISIBLE);
    }

    private void showTermsofUseReaffirmation() {
        if (mCartContext.getCart() == null) {
            return;
        }

        // The terms block is built only on the first call that has a cart; later calls leave the
        // existing text unchanged.
        if (mBinding.termsReaffirmationContainer.getChildCount() == 0) {
            LinearLayout bottomContainerLinearLayoutContainer = new LinearLayout(getContext());
            bottomContainerLinearLayoutContainer.setOrientation(LinearLayout.VERTICAL);
            bottomContainerLinearLayoutContainer.setLayoutParams(new AbsListView.LayoutParams(
                    AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT
            ));

            View divider = new View(getContext());
            divider.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    getResources().getDimensionPixelSize(R.dimen.divide_small)
            ));
            divider.setBackgroundColor(getResources().getColor(R.color.gray6));
            bottomContainerLinearLayoutContainer.addView(divider);

            String checkoutButtonText = mCartContext.getCheckoutActionManager().getCheckoutButtonContext()
                    .getCheckoutButtonText();
            // The literal "%1$s" is passed as the second format argument, so the result still
            // contains that placeholder when handed to TermsPolicyTextView.
            String termsPolicyText = getResources().getString(
                    R.string.terms_policy_placeholder_cart_reaffirmation, checkoutButtonText, "%1$s"
            );
            TermsPolicyTextView termsPolicyTextView = new TermsPolicyTextView(getContext(), termsPolicyText);
            termsPolicyTextView.setGravity(Gravity.START);
            termsPolicyTextView.setTextColor(getResources().getColor(R.color.gray3));
            termsPolicyTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    getResources().getDimensionPixelSize(R.dimen.text_size_caption));
            termsPolicyTextView.setLineSpacing(0, 1.2f);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(
                    getResources().getDimensionPixelSize(R.dimen.sixteen_padding),
                    getResources().getDimensionPixelSize(R.dimen.twelve_padding),
                    getResources().getDimensionPixelSize(R.dimen.sixteen_padding),
                    getResources().getDimensionPixelSize(R.dimen.twelve_padding)
            );
            termsPolicyTextView.setLayoutParams(layoutParams);
            bottomContainerLinearLayoutContainer.addView(termsPolicyTextView);
            mBinding.termsReaffirmationContainer.addView(bottomContainerLinearLayoutContainer);
        }
    }

    @NonNull
    public String getVariation() {
        // Falls back to the product's variation id while none has been chosen.
        return mVariation != null ? mVariation : getNonNullProductVariationId();
    }

    public int getQuantity() {
        return mQuantity;
    }

    public int getMaxQuantity() {
        if (mCartItem != null) {
            // With a cart item the limit is the smaller of inventory and the per-order cap, for
            // example inventory 5 and cap 3 gives 3; otherwise it is the current shipping option's
            // stock.
            return Math.min(mCartItem.getInventory(), mCartItem.getMaxOrderQuantity());
        }

        return getShippingOption().getNumInStock();
    }

    @NonNull
    public WishShippingOption getShippingOption() {
        return mShippingOption;
    }

    @NonNull
    private WishShippingOption getNonNullShippingOption() {
        // The cart item's own selection takes precedence over any product-level option.
        if (mCartItem != null && mCartItem.getSelectedShippingOption() != null) {
            return mCartItem.getSelectedShippingOption();
        }

        ArrayList<WishShippingOption> shippingOptions = mProduct.getShippingOptions(getVariation());
        if (shippingOptions != null && !shippingOptions.isEmpty()) {
            return shippingOptions.get(0);
        } else if (!mProduct.getDefaultShippingOptions().isEmpty()) {
            return mProduct.getDefaultShippingOptions().get(0);
        } else {
            // A last-resort option is built from the current variation when the product lists no
            // options at all.
            return new WishShippingOption(mVariation);
        }
    }

    @NonNull
    private String getNonNullProductVariationId() {
        // Order of preference: the default commerce variation, then the first id found for the
        // colours in order, then for the sizes in order, and finally an empty string.
        if (mProduct.getDefaultCommerceVariationId() != null) {
            return mProduct.getDefaultCommerceVariationId();
        }

        ArrayList<String> colors = mProduct.getVariationColors();
        if (colors != null) {
            for (String color : colors) {
                ArrayList<String> variations = mProduct.getAllVariationIdsByColor(color);
                if (variations != null && !variations.isEmpty()) {
                    return variations.get(0);
                }
            }
        }

        ArrayList<String> sizes = mProduct.getVariationSizes();
        if (sizes != null) {
            for (String size : sizes) {
                ArrayList<String> variations = mProduct.getAllVariationIdsBySize(size);
                if (variations != null && !variations.isEmpty()) {
                    return variations.get(0);
                }
            }
        }

        return "";
    }

    @NonNull
    public CartContext getCartContext() {
        return mCartContext;
    }
}
