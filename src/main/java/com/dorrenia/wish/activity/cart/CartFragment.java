package com.dorrenia.wish.activity.cart;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.cute.R;
import com.dorrenia.wish.activity.BaseActivity;
import com.dorrenia.wish.activity.UiFragment;
import com.dorrenia.wish.activity.cart.billing.CartBaseBillingOptionSelectorView;
import com.dorrenia.wish.activity.cart.billing.CartBaseBillingOptionSelectorView.CartBillingSection;
import com.dorrenia.wish.activity.cart.billing.CartBillingInstallmentsDropdownView;
import com.dorrenia.wish.activity.cart.billing.InstallmentsBannerCloseableView;
import com.dorrenia.wish.activity.cart.items.CartItemsFooterView;
import com.dorrenia.wish.api.datacenter.ExperimentDataCenter;
import com.dorrenia.wish.api.model.InstallmentsDropdownEntry;
import com.dorrenia.wish.util.PreferenceUtil;
import com.dorrenia.wish.activity.cart.billing.CartBillingView;
import com.dorrenia.wish.activity.cart.billing.CartBillingWebView;
import com.dorrenia.wish.activity.cart.billing.KlarnaPayInFourPaymentStructure;
import com.dorrenia.wish.activity.cart.billing.paymentform.KlarnaPayInFourPaymentFormView;
import com.dorrenia.wish.activity.cart.billing.paymentform.PaymentFormView;
import com.dorrenia.wish.activity.cart.billing.paymentform.offlinecash.OfflineCashPaymentFormView;
import com.dorrenia.wish.activity.cart.items.CartItemViewOutOfStockReplacementProductsRow;
import com.dorrenia.wish.activity.cart.emptycartfeed.EmptyCartFeedFragment;
import com.dorrenia.wish.activity.cart.items.CartItemsPromoCodeView;
import com.dorrenia.wish.api.model.InstallmentsLearnMoreInfo;
import com.dorrenia.wish.activity.cart.billing.CartItemsHeaderOfflineCashPaymentBannerView;
import com.dorrenia.wish.activity.cart.offer.FlatDiscountHeaderView;
import com.dorrenia.wish.activity.cart.offer.SweepstakesBannerView;
import com.dorrenia.wish.activity.cart.offer.SwitchPaymentMethodCouponHeaderView;
import com.dorrenia.wish.activity.subscription.cart.SubscriptionCartBannerView;
import com.dorrenia.wish.api.model.FlatDiscountPreCheckResponse;
import com.dorrenia.wish.api.model.FlatDiscountSpec;
import com.dorrenia.wish.api.model.KlarnaPayInFourLearnMoreInfo;
import com.dorrenia.wish.api.model.SwitchPaymentMethodCouponHeaderSpec;
import com.dorrenia.wish.api.model.SubstringsBoldedString;
import com.dorrenia.wish.api.model.WishCart;
import com.dorrenia.wish.api.model.WishCartItem;
import com.dorrenia.wish.api.model.WishCartSummaryItem;
import com.dorrenia.wish.api.model.WishCreditCardInfo;
import com.dorrenia.wish.api.model.WishShippingInfo;
import com.dorrenia.wish.data.model.ReplacedProduct;
import com.dorrenia.wish.dialog.bottomsheet.InstallmentsLearnMoreBottomSheet;
import com.dorrenia.wish.payments.CartContext;
import com.dorrenia.wish.ui.loading.LoadingPageView;
import com.dorrenia.wish.util.CreditCardUtil;

import java.util.Collections;

public class CartFragment extends UiFragment<CartActivity> {
    private CartContext mCartContext;
    protected LoadingPageView mLoadingView;
    @Nullable
    private EmptyCartFeedFragment mEmptyCartFeedFragment;

    @Override
    public int getLayoutResourceId() {
        return R.layout.cart_fragment;
    }

    /** Loads the cart (again); the loading view of the layout stays hidden unless a subclass shows it. */
    public void handleReload() {
        this.<CartServiceFragment>withServiceFragment((activity, serviceFragment) -> serviceFragment.loadCart());
    }

    @Override
    public void initialize() {
        mLoadingView = findViewById(R.id.cart_fragment_loading_view);
        ((CartItemsPromoCodeView) findViewById(R.id.cart_fragment_promo_code)).setup(this);
        this.<CartServiceFragment>withServiceFragment((activity, serviceFragment) -> {
            findViewById(R.id.cart_fragment_checkout_button).setOnClickListener(view -> serviceFragment.checkout());
            handleReload();
        });
        findViewById(R.id.cart_fragment_continue_shopping_button).setOnClickListener(
                view -> withActivity(BaseActivity::startHomeActivity));
        findViewById(R.id.cart_fragment_payment_method).setOnClickListener(view -> showBillingView(false, null));
        CartItemsHeaderOfflineCashPaymentBannerView cashBanner = findViewById(R.id.cart_fragment_offline_cash_banner);
        cashBanner.setOnClickListener(view -> {
            cashBanner.bannerClicked();
            showBillingView(false, CartBillingSection.OFFLINE_CASH);
        });
    }

    /** Shows the billing view, at the section if given, for the user to choose how to pay. */
    public void showBillingView(boolean shouldCheckout, @Nullable CartBillingSection section) {
        if (mCartContext == null || getView() == null) {
            return;
        }
        findViewById(R.id.cart_fragment_content).setVisibility(View.GONE);
        CartBillingView billingView = findViewById(R.id.cart_fragment_billing_view);
        billingView.setVisibility(View.VISIBLE);
        billingView.show(this, shouldCheckout, section);
    }

    /** Shows a checkout page in the cart, in place of its items. */
    public void showBrowserView(@NonNull String url) {
        if (getView() == null) {
            return;
        }
        hideBrowserView();
        findViewById(R.id.cart_fragment_content).setVisibility(View.GONE);
        findViewById(R.id.cart_fragment_billing_view).setVisibility(View.GONE);
        CartBillingWebView browser = new CartBillingWebView(this, getBaseActivity(), null, url);
        browser.initializeUi(null);
        ViewGroup container = findViewById(R.id.cart_fragment_browser);
        container.addView(browser);
        container.setVisibility(View.VISIBLE);
    }

    private void hideBrowserView() {
        ViewGroup container = findViewById(R.id.cart_fragment_browser);
        if (container.getChildCount() > 0) {
            ((CartUiView) container.getChildAt(0)).recycle();
            container.removeAllViews();
        }
        container.setVisibility(View.GONE);
    }

    @Override
    public boolean onBackPressed() {
        ViewGroup container = getView() == null ? null : findViewById(R.id.cart_fragment_browser);
        if (container != null && container.getChildCount() > 0) {
            return ((CartUiView) container.getChildAt(0)).onBackPressed();
        }
        if (getView() != null && findViewById(R.id.cart_fragment_billing_view).getVisibility() == View.VISIBLE) {
            showItemsView();
            return true;
        }
        return super.onBackPressed();
    }

    /** How paying cash at a store works (null when it couldn't load), for the billing view's cash form. */
    public void handleOfflineCashDescriptionLoaded(@Nullable SubstringsBoldedString description) {
        CartBillingView billingView = findViewById(R.id.cart_fragment_billing_view);
        OfflineCashPaymentFormView form = (OfflineCashPaymentFormView) billingView.getShownForm(CartBillingSection.OFFLINE_CASH);
        if (form != null && description != null) {
            form.handleOfflineCashDescriptionLoadingSuccess(description);
        } else if (form != null) {
            form.handleOfflineCashDescriptionLoadingFailure();
        }
    }

    /** Pay in 4's learn-more info: in its sheet, or in the billing view's pay in 4 form. */
    public void handlePayInFourLearnMoreLoaded(@NonNull KlarnaPayInFourLearnMoreInfo info, boolean showDialog) {
        if (showDialog && mEmptyCartFeedFragment != null && mEmptyCartFeedFragment.isVisible()) {
            mEmptyCartFeedFragment.handlePayInFourLearnMoreLoaded(info);
            return;
        }
        if (showDialog) {
            ((KlarnaPayInFourPaymentStructure) findViewById(R.id.cart_fragment_pay_in_four)).handleLearnMoreLoaded(info);
            return;
        }
        CartBillingView billingView = findViewById(R.id.cart_fragment_billing_view);
        PaymentFormView form = billingView.getShownForm(CartBillingSection.KLARNA_PAY_IN_FOUR);
        if (form != null) {
            ((KlarnaPayInFourPaymentFormView) form).handleLearnMoreLoaded(info);
        }
    }

    /** Installments' learn-more info: for the empty cart's banner, else in its sheet. */
    public void handleInstallmentsLearnMoreLoaded(@NonNull InstallmentsLearnMoreInfo info, boolean fromEmptyCart) {
        if (fromEmptyCart && mEmptyCartFeedFragment != null) {
            mEmptyCartFeedFragment.handleInstallmentsLearnMoreLoaded(info);
            return;
        }
        InstallmentsLearnMoreBottomSheet sheet = new InstallmentsLearnMoreBottomSheet(requireContext());
        sheet.setInfo(info);
        sheet.show();
    }

    /** The empty cart's feed, while the cart is empty. */
    @Nullable
    public EmptyCartFeedFragment getEmptyCartFeedFragment() {
        return mEmptyCartFeedFragment != null && mEmptyCartFeedFragment.isAdded() ? mEmptyCartFeedFragment : null;
    }

    @Nullable
    public CartContext getCartContext() {
        return mCartContext;
    }

    public void handleCartLoadSuccess(@NonNull CartContext cartContext) {
        mCartContext = cartContext;
        showItemsView(true);
    }

    public void showItemsView(boolean animated) {
        showItemsView();
    }

    public void handleCartLoadError() {
        handleCartLoadError(null);
    }

    public void handleCartLoadError(@Nullable String errorMessage) {
        TextView message = findViewById(R.id.cart_fragment_message);
        message.setText(errorMessage != null ? errorMessage : getString(R.string.loading_error));
        message.setVisibility(View.VISIBLE);
    }

    /** Shows the loaded cart, or the empty cart message. */
    public void showItemsView() {
        WishCart cart = mCartContext != null ? mCartContext.getCart() : null;
        if (cart == null || getView() == null) {
            return;
        }
        hideBrowserView();
        boolean isEmpty = cart.getItems().isEmpty();
        TextView message = findViewById(R.id.cart_fragment_message);
        message.setText(R.string.your_cart_is_empty);
        message.setVisibility(View.GONE);
        findViewById(R.id.cart_fragment_continue_shopping_button).setVisibility(View.GONE);
        showEmptyCartFeed(isEmpty);
        findViewById(R.id.cart_fragment_content).setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        findViewById(R.id.cart_fragment_billing_view).setVisibility(View.GONE);

        showHeader(cart);
        ViewGroup items = findViewById(R.id.cart_fragment_items);
        items.removeAllViews();
        for (WishCartItem item : cart.getItems()) {
            items.addView(createItemRow(items, item));
        }
        ((CartItemsPromoCodeView) findViewById(R.id.cart_fragment_promo_code)).updatePromoCodeMessage(cart.getAppliedCodeMessage());
        ViewGroup summary = findViewById(R.id.cart_fragment_summary);
        summary.removeAllViews();
        for (WishCartSummaryItem summaryItem : cart.getSummaryItems()) {
            TextView row = new TextView(getContext());
            row.setText(summaryItem.getName() + ": " + summaryItem.getValue().toFormattedString());
            summary.addView(row);
        }
        WishShippingInfo shippingInfo = mCartContext.getShippingInfo();
        ((TextView) findViewById(R.id.cart_fragment_shipping_address)).setText(shippingInfo == null
                ? getString(R.string.shipping_address_missing)
                : getString(R.string.ship_to, shippingInfo.getCondensedStreetAddressString(false)));
        WishCreditCardInfo card = mCartContext.getUserBillingInfo() == null ? null
                : mCartContext.getUserBillingInfo().getDefaultCreditCardInfo(mCartContext.getPaymentProcessor());
        CartBillingSection section = CartBaseBillingOptionSelectorView.getCartBillingSectionByPaymentMode(
                WishCart.PaymentMode.valueOf(mCartContext.getEffectivePaymentMode()));
        ((TextView) findViewById(R.id.cart_fragment_payment_method)).setText(
                section != null && (section != CartBillingSection.CREDIT_CARD || card == null) ? getString(section.getTitleResId())
                : card == null ? null : getString(R.string.card_type_ending_in,
                        CreditCardUtil.getCreditCardTypeDisplayString(card.getCardType()), card.getLastFourDigits()));
        showPayInFour(cart, section == CartBillingSection.KLARNA_PAY_IN_FOUR);
        showInstallments(section == CartBillingSection.CREDIT_CARD);
        ((Button) findViewById(R.id.cart_fragment_checkout_button)).setText(
                mCartContext.getCheckoutActionManager().getCheckoutButtonContext().getCheckoutButtonText());
    }

    /** The empty cart's feed in place of the items, with its own message and continue shopping. */
    private void showEmptyCartFeed(boolean isEmpty) {
        if (isEmpty && mEmptyCartFeedFragment == null) {
            mEmptyCartFeedFragment = new EmptyCartFeedFragment();
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.cart_fragment_empty_feed, mEmptyCartFeedFragment).commitNow();
        }
        findViewById(R.id.cart_fragment_empty_feed).setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    /**
     * The header above the items: the buyer guarantee, the coupon for switching the way to pay, Wish+
     * for a user who isn't a member, the sweepstakes the order enters, and the flat discounts the cart can claim by paying a certain way.
     */
    private void showHeader(@NonNull WishCart cart) {
        ((BuyerGuaranteeBannerView) findViewById(R.id.cart_fragment_buyer_guarantee_banner)).setup(cart.getBuyerGuaranteeBannerSpec());
        SwitchPaymentMethodCouponHeaderSpec coupon = cart.getSwitchPaymentMethodCouponHeaderSpec();
        SwitchPaymentMethodCouponHeaderView couponHeader = findViewById(R.id.cart_fragment_switch_payment_coupon);
        couponHeader.setup(coupon);
        couponHeader.setOnClickListener(coupon == null ? null : view -> showBillingView(false,
                CartBaseBillingOptionSelectorView.getCartBillingSectionByPaymentMode(coupon.getSwitchToPaymentMode())));
        SubscriptionCartBannerView subscriptionBanner = findViewById(R.id.cart_fragment_subscription_banner);
        subscriptionBanner.setVisibility(mCartContext.getSubscriptionCartBannerSpec() == null ? View.GONE : View.VISIBLE);
        if (mCartContext.getSubscriptionCartBannerSpec() != null) {
            subscriptionBanner.setup(mCartContext.getSubscriptionCartBannerSpec());
        }
        SweepstakesBannerView sweepstakes = findViewById(R.id.cart_fragment_sweepstakes_banner);
        sweepstakes.setVisibility(cart.getSweepstakesSpec() == null ? View.GONE : View.VISIBLE);
        if (cart.getSweepstakesSpec() != null) {
            sweepstakes.setup(cart.getSweepstakesSpec());
        }
        ViewGroup header = findViewById(R.id.cart_fragment_header);
        header.removeAllViews();
        FlatDiscountPreCheckResponse flatDiscounts = cart.getFlatDiscountPreCheckResponse();
        for (FlatDiscountSpec spec : flatDiscounts == null ? Collections.<FlatDiscountSpec>emptyList() : flatDiscounts.getPromos()) {
            FlatDiscountHeaderView view = FlatDiscountHeaderView.getFlatDiscountHeaderView(spec.getName(), getContext());
            if (view != null && spec.getClaimable()) {
                view.setup(this);
                view.update(spec);
                header.addView(view);
            }
        }
        this.<CartServiceFragment>withServiceFragment((activity, serviceFragment) -> serviceFragment.claimPendingFlatDiscount());
    }

    /** Pay in 4's option under the summary, where the cart can say what it takes. */
    private void showPayInFour(@NonNull WishCart cart, boolean selected) {
        KlarnaPayInFourPaymentStructure payInFour = findViewById(R.id.cart_fragment_pay_in_four);
        if (cart.getMinCartAmountForPayInFourFormatted() == null) {
            payInFour.setVisibility(View.GONE);
            return;
        }
        payInFour.setupGeneral(cart.getPayInFourSchedule(), this, cart.getMinCartAmountForPayInFourFormatted());
        if (cart.getPayInFourSchedule().isEmpty()) {
            payInFour.setupDisabled();
        } else {
            payInFour.setupEnabled(view -> showBillingView(false, CartBillingSection.KLARNA_PAY_IN_FOUR),
                    cart.getPayInFourSchedule().get(0).getAmount());
            if (selected) {
                payInFour.select();
            } else {
                payInFour.unselect();
            }
        }
    }

    /** Installments (Brazil) of a card payment: a banner, the number to choose, the chosen one's amount in the footer. */
    private void showInstallments(boolean byCard) {
        CartBillingInstallmentsDropdownView installments = findViewById(R.id.cart_fragment_installments);
        CartItemsFooterView footer = findViewById(R.id.cart_fragment_footer);
        boolean shown = byCard && ExperimentDataCenter.getInstance().shouldShowInstallments()
                && !mCartContext.getInstallmentsDropdownEntries().isEmpty();
        InstallmentsBannerCloseableView banner = findViewById(R.id.cart_fragment_installments_banner);
        installments.setVisibility(shown ? View.VISIBLE : View.GONE);
        banner.setVisibility(shown && !PreferenceUtil.getBoolean("HideInstallmentsBanner") ? View.VISIBLE : View.GONE);
        if (shown) {
            InstallmentsDropdownEntry maxEligible = mCartContext.getMaxEligibleInstallmentEntry();
            banner.setup(this, mCartContext, maxEligible != null && maxEligible.getNumInstallments() > 1,
                    mCartContext.getNextIneligibleInstallmentEntry() == null);
            installments.setup(mCartContext, this, mCartContext.getTotal().getValue(), footer);
        }
        footer.setup(mCartContext);
    }

    @NonNull
    private View createItemRow(@NonNull ViewGroup parent, @NonNull WishCartItem item) {
        View row = LayoutInflater.from(getContext()).inflate(R.layout.cart_fragment_item_row, parent, false);
        ((TextView) row.findViewById(R.id.cart_item_name)).setText(item.getName());
        ((TextView) row.findViewById(R.id.cart_item_price)).setText(item.getProductSubtotal().toFormattedString());
        ((TextView) row.findViewById(R.id.cart_item_quantity)).setText(String.valueOf(item.getQuantity()));
        int maxQuantity = Math.min(item.getInventory(), item.getMaxOrderQuantity());
        row.findViewById(R.id.cart_item_increase).setEnabled(item.getQuantity() < maxQuantity);
        row.findViewById(R.id.cart_item_increase).setOnClickListener(view -> updateQuantity(item, item.getQuantity() + 1));
        row.findViewById(R.id.cart_item_decrease).setOnClickListener(view -> updateQuantity(item, item.getQuantity() - 1));
        row.findViewById(R.id.cart_item_remove).setOnClickListener(view -> updateQuantity(item, 0));
        for (ReplacedProduct replacedProduct : mCartContext.getCart().getReplacedProducts()) {
            if (replacedProduct.getProductId().equals(item.getProductId())) {
                CartItemViewOutOfStockReplacementProductsRow replacements = new CartItemViewOutOfStockReplacementProductsRow(getContext());
                replacements.setup(replacedProduct);
                ((ViewGroup) row).addView(replacements);
            }
        }
        return row;
    }

    private void updateQuantity(@NonNull WishCartItem item, int quantity) {
        this.<CartServiceFragment>withServiceFragment(
                (activity, serviceFragment) -> serviceFragment.updateQuantity(item, quantity));
    }

    @Override
    public void releaseImages() {
    }

    @Override
    public void restoreImages() {
    }
}
