/*
 * Renders the billing step of the mystery box checkout inside the shared checkout frame. It shows
 * a header for choosing between credit card and PayPal, plus one payment form for each, with one
 * form visible at a time. getContentView builds the binding, wires both forms back to this view as
 * their UI connector, and picks the starting tab; until then the binding is null, and the image
 * and recycle hooks check for that. Done validates the visible form into a Bundle and sends it
 * with the selected section to MysteryBoxServiceFragment.saveBillingInformation; skip opens the
 * abandon dialog. Many connector callbacks either relay to the service fragment or do nothing.
 */
package com.dorrenia.wish.activity.signup.mysterybox;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.cute.R;
import com.dorrenia.wish.activity.BaseActivity;
import com.dorrenia.wish.activity.BaseFragment.ServiceTask;
import com.dorrenia.wish.activity.ServiceFragment;
import com.dorrenia.wish.activity.cart.billing.CartBaseBillingOptionSelectorView.CartBaseBillingOptionSelectorCallback;
import com.dorrenia.wish.activity.cart.billing.CartBaseBillingOptionSelectorView.CartBillingSection;
import com.dorrenia.wish.activity.cart.billing.paymentform.PaymentFormServiceProviderTask;
import com.dorrenia.wish.activity.cart.billing.paymentform.PaymentFormUiConnector;
import com.dorrenia.wish.activity.cart.billing.paymentform.PaymentFormView;
import com.dorrenia.wish.activity.cart.billing.paymentform.PaymentFormView.PaymentFormShownContext;
import com.dorrenia.wish.analytics.WishAnalyticsLogger;
import com.dorrenia.wish.analytics.WishAnalyticsLogger.WishAnalyticsEvent;
import com.dorrenia.wish.api.datacenter.ExperimentDataCenter;
import com.dorrenia.wish.api.model.WishSignupFreeGiftCart;
import com.dorrenia.wish.databinding.MysteryBoxBillingContentViewBinding;
import com.dorrenia.wish.payments.CartContext;
import com.dorrenia.wish.util.KeyboardUtil;

@SuppressLint("ViewConstructor")
public class MysteryBoxBillingView extends MysteryBoxCheckoutView implements CartBaseBillingOptionSelectorCallback, PaymentFormUiConnector {
    /**
     * Tab requested by the creator; when null, showInitialPaymentSection falls back to whichever
     * tab is visible.
     */
    @Nullable
    private CartBillingSection mInitialSection;
    /**
     * Assigned in getContentView and null before it, which is why releaseImages, restoreImages and
     * recycle return early on null.
     */
    private MysteryBoxBillingContentViewBinding mContentBinding;

    public MysteryBoxBillingView(@NonNull MysteryBoxFragment fragment, @Nullable CartBillingSection initialSection) {
        super(fragment);

        mInitialSection = initialSection;
    }

    @Override
    @NonNull
    protected View getContentView() {
        // The impression is logged each time the content is built, that is, on every run of the
        // parent's initializeUi.
        WishAnalyticsLogger.trackEvent(WishAnalyticsEvent.IMPRESSION_MYSTERY_BOX_BILLING);

        mContentBinding = MysteryBoxBillingContentViewBinding.inflate(LayoutInflater.from(getContext()));

        mContentBinding.billingHeader.setSignupFreeGiftFragment(getFreeGiftFragment());
        mContentBinding.billingHeader.setCallback(this);

        mContentBinding.creditCardForm.setUiConnector(this);
        // The connector is set before initializeUi, so it is already in place while the form sets
        // itself up.
        mContentBinding.creditCardForm.initializeUi();

        // Drop the side padding and make the bottom padding match the top.
        final int paddingVal = mContentBinding.creditCardForm.getPaddingTop();
        // For example, a top padding of 16px gives padding (0, 16, 0, 16).
        mContentBinding.creditCardForm.setPadding(0, paddingVal, 0, paddingVal);

        mContentBinding.creditCardForm.showRedesignedBackground();

        mContentBinding.payPalForm.setUiConnector(this);
        mContentBinding.payPalForm.initializeUi();

        // This must come after both forms are initialised and the header is wired, because it
        // calls prepareToShow on a form and selects a header section.
        showInitialPaymentSection(mInitialSection);

        return mContentBinding.getRoot();
    }

    @Override
    @NonNull
    protected CharSequence getTitleText() {
        final WishSignupFreeGiftCart cart = getFreeGiftFragment().getWishSignupFreeGiftCart();
        // The title is the shipping text from the free gift cart.
        return cart.getFreeGiftShippingText();
    }

    @Override
    @NonNull
    protected CharSequence getButtonText() {
        final WishSignupFreeGiftCart cart = getFreeGiftFragment().getWishSignupFreeGiftCart();
        // The button reads as the pay_amount_shipping string, formatted with the cart's shipping
        // amount.
        return getContext().getString(R.string.pay_amount_shipping, cart.getShippingAmount());
    }

    @Override
    protected void onDonePressed() {
        WishAnalyticsLogger.trackEvent(WishAnalyticsEvent.CLICK_MYSTERY_BOX_BILLING_DONE);

        // Validate input
        KeyboardUtil.hideKeyboard(this);
        // The keyboard is hidden before validation, so it does not cover the form while the save
        // runs or an error shows.
        final Bundle parameters = new Bundle();
        final CartBillingSection currentSection = mContentBinding.billingHeader.getSelectedSection();
        // Only PAYPAL picks the PayPal form; any other selected section validates the credit card
        // form.
        final PaymentFormView billingView =
                currentSection == CartBillingSection.PAYPAL ? mContentBinding.payPalForm : mContentBinding.creditCardForm;
        // If the form rejects its input, nothing is saved and the view stays as it is.
        if (!billingView.populateAndValidateParameters(parameters)) {
            return;
        }

        // currentSection and parameters are final locals so the anonymous task can capture the
        // values that were validated above.
        getFreeGiftFragment().withServiceFragment(new ServiceTask<BaseActivity, MysteryBoxServiceFragment>() {
            @Override
            public void performTask(@NonNull BaseActivity activity, @NonNull MysteryBoxServiceFragment serviceFragment) {
                serviceFragment.saveBillingInformation(currentSection, parameters);
            }
        });
    }

    @Override
    protected void onSkipPressed() {
        WishAnalyticsLogger.trackEvent(WishAnalyticsEvent.CLICK_MYSTERY_BOX_BILLING_NO_THANKS);
        // Two events are logged: the skip click and the impression of the confirm-close modal that
        // the abandon dialog shows.
        WishAnalyticsLogger.trackEvent(WishAnalyticsEvent.IMPRESSION_MYSTERY_BOX_BILLING_CONFIRM_CLOSE_MODAL);
        getFreeGiftFragment().withServiceFragment(new ServiceTask<BaseActivity, MysteryBoxServiceFragment>() {
            @Override
            public void performTask(@NonNull BaseActivity activity, @NonNull MysteryBoxServiceFragment serviceFragment) {
                serviceFragment.showMysteryBoxAbandonDialog();
            }
        });
    }

    @Override
    protected boolean showBackArrow() {
        return true;
    }

    @Override
    public boolean onBackPressed() {
        WishAnalyticsLogger.trackEvent(WishAnalyticsEvent.CLICK_MYSTERY_BOX_BILLING_BACK);
        // The parent's onBackPressed returns false, so this view logs the click but never consumes
        // the back press.
        return super.onBackPressed();
    }

    /**
     * Hides PayPal, prepares the credit card form with a fresh shown context, shows it, and then
     * marks the matching header section; showPayPalTab mirrors these steps.
     */
    private void showCreditCardTab() {
        mContentBinding.payPalForm.setVisibility(GONE);
        mContentBinding.creditCardForm.prepareToShow(new PaymentFormShownContext());
        mContentBinding.creditCardForm.setVisibility(VISIBLE);
        mContentBinding.billingHeader.selectSection(CartBillingSection.CREDIT_CARD, false);
    }

    protected void showPayPalTab() {
        mContentBinding.creditCardForm.setVisibility(GONE);
        mContentBinding.payPalForm.prepareToShow(new PaymentFormShownContext());
        mContentBinding.payPalForm.setVisibility(VISIBLE);
        mContentBinding.billingHeader.selectSection(CartBillingSection.PAYPAL, false);
    }

    /**
     * Header section visibility comes from experiment checks on the cart context. A requested
     * initial section is shown even when those checks hid it. Otherwise credit card is preferred,
     * then PayPal, and if neither is visible no tab is shown. For example, with a null section,
     * credit card disabled and PayPal enabled, the PayPal tab is shown.
     */
    public void showInitialPaymentSection(@Nullable CartBillingSection initialSection) {
        final CartContext cartContext = getFreeGiftFragment().getCartContext();

        mContentBinding.billingHeader.setSectionVisible(CartBillingSection.CREDIT_CARD, ExperimentDataCenter.getInstance().canCheckoutWithCreditCard(cartContext));
        mContentBinding.billingHeader.setSectionVisible(CartBillingSection.PAYPAL, ExperimentDataCenter.getInstance().canCheckoutWithPayPal(cartContext));

        if (initialSection != null) {
            // Each handled case returns; any other enum value falls through to the
            // visibility-based choice below.
            switch (initialSection) {
                case CREDIT_CARD:
                    showCreditCardTab();
                    return;
                case PAYPAL:
                    showPayPalTab();
                    return;
            }
        }

        if (mContentBinding.billingHeader.isSectionVisible(CartBillingSection.CREDIT_CARD)) {
            showCreditCardTab();
        } else if (mContentBinding.billingHeader.isSectionVisible(CartBillingSection.PAYPAL)) {
            showPayPalTab();
        }
    }

    @Override
    public void releaseImages() {
        // The parent releases the product image first; after that, a binding that was never built
        // means there are no forms to release.
        super.releaseImages();
        if (mContentBinding == null) {
            return;
        }

        if (mContentBinding.creditCardForm != null) {
            mContentBinding.creditCardForm.releaseImages();
        }

        if (mContentBinding.payPalForm != null) {
            mContentBinding.payPalForm.releaseImages();
        }
    }

    @Override
    public void restoreImages() {
        super.restoreImages();
        if (mContentBinding == null) {
            return;
        }

        if (mContentBinding.creditCardForm != null) {
            mContentBinding.creditCardForm.restoreImages();
        }

        if (mContentBinding.payPalForm != null) {
            mContentBinding.payPalForm.restoreImages();
        }
    }

    @Override
    public void recycle() {
        // The parent clears the product image before the two forms are recycled.
        super.recycle();
        if (mContentBinding == null) {
            return;
        }

        if (mContentBinding.creditCardForm != null) {
            mContentBinding.creditCardForm.recycle();
        }

        if (mContentBinding.payPalForm != null) {
            mContentBinding.payPalForm.recycle();
        }
    }

    /**
     * Header callback for a tab the user picks; it swaps the visible form to match the newly
     * selected section.
     */
    @Override
    public void onSectionSelected(@NonNull CartBillingSection newSelectedSection, @Nullable CartBillingSection oldSelectedSection) {
        switch (newSelectedSection) {
            case CREDIT_CARD:
                showCreditCardTab();
                break;
            case PAYPAL:
                showPayPalTab();
                break;
        }
    }

    /**
     * Asks the header to complete the selection with the flag set to true; it does nothing before
     * the content is built.
     */
    public void completeBillingSectionSelected(@Nullable CartBillingSection section) {
        if (mContentBinding != null && mContentBinding.billingHeader != null) {
            mContentBinding.billingHeader.completeSectionSelection(section, true);
        }
    }

    /**
     * Connector callbacks that this screen does not use are left empty.
     */
    @Override
    public void showBrowser(@Nullable String url, boolean inApp, boolean emptyCart) {
        // Do nothing
    }

    @Override
    public void refreshNextButtonState() {
        // Do nothing
    }

    @Override
    public void selectBillingSection(@NonNull CartBillingSection section, boolean flag) {
        // Do nothing
    }

    /**
     * Loading is shown with the service fragment's own spinner; the base ServiceFragment type is
     * enough because only the spinner methods are called.
     */
    @Override
    public void showLoadingDialog() {
        getFreeGiftFragment().withServiceFragment(new ServiceTask<BaseActivity, ServiceFragment>() {
            @Override
            public void performTask(@NonNull BaseActivity activity, @NonNull ServiceFragment serviceFragment) {
                serviceFragment.showLoadingSpinner();
            }
        });
    }

    @Override
    public void hideLoadingDialog() {
        getFreeGiftFragment().withServiceFragment(new ServiceTask<BaseActivity, ServiceFragment>() {
            @Override
            public void performTask(@NonNull BaseActivity activity, @NonNull ServiceFragment serviceFragment) {
                serviceFragment.hideLoadingSpinner();
            }
        });
    }

    @Override
    public void showItemsView() {
        getFreeGiftFragment().withServiceFragment(new ServiceTask<BaseActivity, MysteryBoxServiceFragment>() {
            @Override
            public void performTask(@NonNull BaseActivity activity, @NonNull MysteryBoxServiceFragment serviceFragment) {
                serviceFragment.showItemsView();
            }
        });
    }

    @Override
    public void handleFormComplete() {
        // A completed form goes through the same validation and save path as tapping the done
        // button.
        onDonePressed();
    }

    @Override
    public void showCreditCardPaymentFormView() {
        showCreditCardTab();
    }

    @Override
    public void showCommerceLoanCCBillingView() {
        // Do nothing
    }

    @Override
    public void showErrorMessage(@Nullable final String errorMessage) {
        getFreeGiftFragment()
                .withServiceFragment(new ServiceTask<BaseActivity, MysteryBoxServiceFragment>() {
                    @Override
                    public void performTask(@NonNull BaseActivity baseActivity, @NonNull MysteryBoxServiceFragment serviceFragment) {
                        // The error event is logged inside the task, so it is recorded only when
                        // the task actually runs.
                        WishAnalyticsLogger.trackEvent(WishAnalyticsEvent.IMPRESSION_MOBILE_FREE_GIFT_BILLING_ERROR_MODAL);
                        serviceFragment.showErrorMessage(errorMessage);
                    }
                });
    }

    @Override
    public void openActivity(@NonNull Class activityClass) {
        // Do nothing
    }

    @Nullable
    @Override
    public CartContext getCartContext() {
        // The cart context comes from the fragment and may be null.
        return getFreeGiftFragment().getCartContext();
    }

    public void setReloadCartOnReenter(boolean reloadCartOnReenter) {
        // Does nothing when there is no cart context.
        if (getCartContext() != null) {
            getCartContext().setReloadCartOnReenter(reloadCartOnReenter);
        }
    }

    /**
     * Payment-form service tasks and Google Pay loading are not handled on this screen.
     */
    @Override
    public void withServiceProvider(@NonNull PaymentFormServiceProviderTask task) {
        // do nothing.
    }

    @Override
    public void loadGooglePayPaymentData() {
        // do nothing.
    }
}
