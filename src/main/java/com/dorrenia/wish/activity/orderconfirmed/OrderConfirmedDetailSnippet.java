/*
 * Binds one order-confirmation detail item into a recycler row and wires its buttons.
 * onBindViewHolder reads the item, the profile email and an optional sweepstakes spec, sets each
 * section's text and visibility, and attaches click handlers. Each private click method builds an
 * Intent for WebViewActivity with a URL and an action-bar title and starts it from the row's
 * context. The mHasTrackedImpression flag persists across binds, so the section impressions and
 * the main order-confirmed impression are logged on the first bind only, while the sweepstakes and
 * store-upsell impressions are logged on every bind.
 */
package com.dorrenia.wish.activity.orderconfirmed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.cute.R;
import com.dorrenia.wish.activity.BaseActivity;
import com.dorrenia.wish.activity.webview.WebViewActivity;
import com.dorrenia.wish.analytics.WishAnalyticsLogger;
import com.dorrenia.wish.api.datacenter.ProfileDataCenter;
import com.dorrenia.wish.api.model.OrderConfirmedDetailItem;
import com.dorrenia.wish.api.model.SweepstakesSpec;
import com.dorrenia.wish.api.model.WishOrderConfirmedProductSummary;
import com.dorrenia.wish.application.WishApplication;
import com.dorrenia.wish.databinding.OrderConfirmedDetailItemBinding;
import com.dorrenia.wish.dialog.promotion.SweepstakesSplashFragment;
import com.dorrenia.wish.link.DeepLink;
import com.dorrenia.wish.link.DeepLinkManager;
import com.dorrenia.wish.ui.recyclerview.BindingHolder;
import com.dorrenia.wish.ui.recyclerview.adapter.BindingSnippet;
import com.dorrenia.wish.util.AddressUtil;
import com.dorrenia.wish.util.StringUtil;

import java.util.List;

public class OrderConfirmedDetailSnippet extends BindingSnippet<OrderConfirmedDetailItemBinding> {
    private OrderConfirmedDetailItem mItem;
    @Nullable private SweepstakesSpec sweepstakesSpec;
    /**
     * Set to true at the end of the first onBindViewHolder call, whatever sections were shown.
     * Every trackEvent impression in that method checks it, so binding the same snippet again does
     * not log those events a second time.
     */
    private boolean mHasTrackedImpression;

    public OrderConfirmedDetailSnippet(@NonNull OrderConfirmedDetailItem mItem, @Nullable SweepstakesSpec sweepstakesSpec) {
        this.mItem = mItem;
        this.sweepstakesSpec = sweepstakesSpec;
    }

    @Override
    public void onBindViewHolder(@NonNull BindingHolder<OrderConfirmedDetailItemBinding> holder) {
        final Context context = holder.itemView.getContext();
        OrderConfirmedDetailItemBinding binding = holder.getBinding();

        binding.orderConfirmedEmailText.setText(ProfileDataCenter.getInstance().getEmail());
        // Both listeners capture the context of this row's view, which the click methods use to
        // start WebViewActivity.
        binding.viewDetailButton.setOnClickListener(view -> onViewDetailButtonClick(context));
        binding.viewOxxoVoucherButton.setOnClickListener(view -> onViewOxxoVoucherButtonClicked(context));

        List<WishOrderConfirmedProductSummary> productSummaries = mItem.getProductSummaries();

        if (mItem.getTitle() != null) {
            binding.orderConfirmedTitleText.setText(mItem.getTitle());
        } else {
            binding.orderConfirmedTitleText.setVisibility(View.GONE);
        }

        // When the item has no email title, the label keeps whatever text the layout already gives
        // it.
        if (mItem.getEmailTitleText() != null) {
            binding.orderConfirmedEmailTitle.setText(mItem.getEmailTitleText());
        }

        // The address appears only when the item's flag allows it, shipping info exists, there is
        // neither a boleto nor a Xendit due date, and the summary list is non-null and empty. A
        // null list hides the address. A list of two summaries also hides it, and the two product
        // rows are shown below instead.
        if (mItem.checkShouldShowShippingInfo() &&
                    mItem.getShippingInfo() != null &&
                    mItem.getBoletoDueDate() == null &&
                    mItem.getXenditInvoiceDueDate() == null &&
                    (productSummaries != null && productSummaries.size() == 0)) {
            binding.orderConfirmedShippingContainer.setVisibility(View.VISIBLE);
            binding.orderConfirmedShippingText.setText(AddressUtil.getFullAddress(mItem.getShippingInfo()));
        } else {
            binding.orderConfirmedShippingContainer.setVisibility(View.GONE);
        }

        // There is no else branch, so this container is only ever made visible here and otherwise
        // keeps the visibility the view already has.
        if (mItem.getExtraMessage() != null) {
            binding.orderConfirmedExtraMessageContainer.setVisibility(View.VISIBLE);
            binding.orderConfirmedExtraMessageText.setText(mItem.getExtraMessage());
        }

        // The container is cleared before rows are added, so binding again replaces the rows
        // instead of appending a second copy.
        binding.productSummaryContainer.removeAllViews();
        if (productSummaries != null && productSummaries.size() > 0) {
            for (WishOrderConfirmedProductSummary productSummary : productSummaries) {
                // One row view is built per summary, in list order, from the summary's id, text,
                // link and image fields.
                OrderConfirmedProductSummaryRowView orderConfirmedProductSummaryRowView = new OrderConfirmedProductSummaryRowView(
                                                                                        context,
                                                                                        productSummary.getProductId(),
                                                                                        productSummary.getTitle(),
                                                                                        productSummary.getInstructions(),
                                                                                        productSummary.getInstructionsLink(),
                                                                                        productSummary.getStoreName(),
                                                                                        productSummary.getProductImage(),
                                                                                        productSummary.getQRImage());
                binding.productSummaryContainer.addView(orderConfirmedProductSummaryRowView);
            }
        }

        if (mItem.getCommerceLoanDueDate() != null) {
            // This check and the matching checks in the boleto and Xendit branches read the flag
            // before it is set further down, so each section's impression is logged only on the
            // first bind that shows it.
            if (!mHasTrackedImpression) {
                WishAnalyticsLogger.trackEvent(WishAnalyticsLogger.WishAnalyticsEvent.IMPRESSION_MOBILE_ORDER_CONFIRMED_PAY_LATER);
            }
            binding.orderConfirmedLoanContainer.setVisibility(View.VISIBLE);
            binding.orderConfirmedLoanText.setText(mItem.getCommerceLoanDueDate());
        } else {
            binding.orderConfirmedLoanContainer.setVisibility(View.GONE);
        }

        if (mItem.getCommerceLoanProcessedDate() != null) {
            if (!mHasTrackedImpression) {
                WishAnalyticsLogger.trackEvent(WishAnalyticsLogger.WishAnalyticsEvent.IMPRESSION_MOBILE_ORDER_CONFIRMED_PAY_LATER_REPAYMENT);
            }
            binding.orderConfirmedLoanRepaymentContainer.setVisibility(View.VISIBLE);
            binding.orderConfirmedLoanRepaymentText.setText(mItem.getCommerceLoanProcessedDate());
        } else {
            binding.orderConfirmedLoanRepaymentContainer.setVisibility(View.GONE);
        }

        if (mItem.getBoletoDueDate() != null) {
            if (!mHasTrackedImpression) {
                WishAnalyticsLogger.trackEvent(WishAnalyticsLogger.WishAnalyticsEvent.IMPRESSION_ORDER_CONFIRMED_BOLETO);
            }
            binding.orderConfirmedBoletoContainer.setVisibility(View.VISIBLE);

            // The formatted "pay before" string contains the due date, and the same date is passed
            // as the substring that StringUtil.boldSubstring styles inside it.
            SpannableString ss = StringUtil.boldSubstring(
                context.getString(
                    R.string.pay_before_due_date,
                    mItem.getBoletoDueDate()
                ),
                mItem.getBoletoDueDate()
            );

            // The receipt button gets its listener only in this branch, that is, only when a
            // boleto due date exists.
            binding.viewBoletoReceiptButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(@NonNull View view) {
                    onViewBoletoReceiptButtonClicked(context);
                }
            });
            binding.orderConfirmedBoletoText.setText(ss);
        } else {
            binding.orderConfirmedBoletoContainer.setVisibility(View.GONE);
        }

        if (mItem.getXenditInvoiceDueDate() != null) {
            if (!mHasTrackedImpression) {
                WishAnalyticsLogger.trackEvent(WishAnalyticsLogger.WishAnalyticsEvent.IMPRESSION_ORDER_CONFIRMED_XENDIT_INVOICE);
            }
            SpannableString ss = StringUtil.boldSubstring(
                    context.getString(
                            R.string.pay_before_due_date,
                            mItem.getXenditInvoiceDueDate()
                    ),
                    mItem.getXenditInvoiceDueDate()
            );

            binding.orderConfirmedXenditInvoiceContainer.setVisibility(View.VISIBLE);
            binding.orderConfirmedXenditInvoicePayBeforeDueDateText.setText(ss);
            binding.orderConfirmedXenditInvoiceViewInvoiceButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(@NonNull View view) {
                    onViewXenditInvoiceButtonClicked(context);
                }
            });
        } else {
            binding.orderConfirmedXenditInvoiceContainer.setVisibility(View.GONE);
        }

        // The general impression is logged after the section impressions. The flag is then set
        // unconditionally, so it becomes true even when no section impression fired.
        if (!mHasTrackedImpression) {
            WishAnalyticsLogger.trackEvent(WishAnalyticsLogger.WishAnalyticsEvent.IMPRESSION_MOBILE_ORDER_CONFIRMED);
        }
        mHasTrackedImpression = true;

        if (mItem.getTextBoxMessage() != null) {
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            ssb.append(mItem.getTextBoxMessage());

            // The tappable link is added only when both its text and its deep-link URL are
            // present. Otherwise the box shows the message alone as plain text.
            if (mItem.getTextBoxLinkText() != null && mItem.getTextBoxDeepLinkUrl() != null) {
                ssb.append(" ");
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        // The URL is parsed from the item when the link is tapped, not when the
                        // row is bound.
                        Intent intent = DeepLinkManager.getIntent(new DeepLink(Uri.parse(mItem.getTextBoxDeepLinkUrl())), true, null);
                        context.startActivity(intent);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        // Keeps the span's link styling but turns off the underline.
                        ds.setUnderlineText(false);
                    }
                };

                ssb.append(mItem.getTextBoxLinkText());
                // The span covers exactly the link text at the end of the builder. For example,
                // the message "Need help?" (10 chars), then a space, then "Contact us" (10 chars)
                // gives a length of 21, so the span runs from 11 to 21.
                ssb.setSpan(clickableSpan, ssb.length() - mItem.getTextBoxLinkText().length(), ssb.length(), 0);

                // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan,
                // and the link would not respond.
                binding.orderConfirmedTextBox.setMovementMethod(LinkMovementMethod.getInstance());
                binding.orderConfirmedTextBox.setLinkTextColor(WishApplication.getInstance().getResources().getColor(R.color.main_primary));
            }

            binding.orderConfirmedTextBox.setText(ssb);
            binding.orderConfirmedTextBox.setVisibility(View.VISIBLE);
        } else {
            binding.orderConfirmedTextBox.setVisibility(View.GONE);
        }

        // The voucher button's listener is attached at the top of the method in every case. This
        // check only decides whether the button is visible.
        if (mItem.checkIsOXXOTransaction()) {
            binding.viewOxxoVoucherButton.setVisibility(View.VISIBLE);
        } else {
            binding.viewOxxoVoucherButton.setVisibility(View.GONE);
        }

        if (mItem.getEpcCrossSellCartSpec() != null) {
            binding.cartEpcOfferView.setVisibility(View.VISIBLE);
            // The offer view is given both the cross-sell spec and this order's transaction id.
            binding.cartEpcOfferView.setup(mItem.getEpcCrossSellCartSpec(), mItem.getTransactionId());
        } else {
            binding.cartEpcOfferView.setVisibility(View.GONE);
        }

        if (mItem.getWishSaverInfo() != null) {
            binding.wishSaverInfoContainer.setVisibility(View.VISIBLE);
            binding.wishSaverTitle.setText(mItem.getWishSaverInfo().getTitle());
            binding.wishSaverText.setText(mItem.getWishSaverInfo().getText());
        } else {
            binding.wishSaverInfoContainer.setVisibility(View.GONE);
        }

        if (sweepstakesSpec != null) {
            binding.orderConfirmedSweepstakeBannerContainer.setVisibility(View.VISIBLE);
            binding.orderConfirmedSweepstakeBannerTitle.setText(sweepstakesSpec.getTitle());
            binding.orderConfirmedSweepstakeBannerSubtitle.setText(sweepstakesSpec.getSubtitle());
            // Unlike the impressions guarded by mHasTrackedImpression, this one is logged every
            // time the row is bound.
            WishAnalyticsLogger.WishAnalyticsEvent.IMPRESSION_MOBILE_SWEEPSTAKES_ORDER_CONF_BANNER.log();
            binding.orderConfirmedSweepstakeBannerContainer.setOnClickListener(v -> {
                WishAnalyticsLogger.WishAnalyticsEvent.CLICK_MOBILE_SWEEPSTAKES_ORDER_CONF_BANNER.log();
                // The splash dialog opens only when the row's context is a BaseActivity. With any
                // other context, a tap only logs the click event.
                if (context instanceof BaseActivity) {
                    ((BaseActivity) context).startDialog(
                        SweepstakesSplashFragment.createDialog(sweepstakesSpec.getSplashSpec()));
                }
            });
        } else {
            binding.orderConfirmedSweepstakeBannerContainer.setVisibility(View.GONE);
        }

        if(mItem.getStoreUpsellCartOfferSpec() != null) {
            binding.cartStoreUpsellView.setVisibility(View.VISIBLE);
            binding.cartStoreUpsellView.setupForOrderConfirmed(mItem.getStoreUpsellCartOfferSpec(), mItem.getTransactionId());
            // Logged on every bind, like the sweepstakes impression.
            WishAnalyticsLogger.WishAnalyticsEvent.IMPRESSION_MOBILE_ORDER_CONFIRMED_STORE_UPSELL_OFFER.log();
        } else {
            binding.cartStoreUpsellView.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the order page in WebViewActivity, titled with the order_details string, after logging
     * the click.
     */
    private void onViewDetailButtonClick(@NonNull Context context) {
        WishAnalyticsLogger.trackEvent(WishAnalyticsLogger.WishAnalyticsEvent.CLICK_MOBILE_ORDER_CONFIRMATION_VIEW_DETAIL);

        Intent intent = new Intent();
        intent.setClass(context, WebViewActivity.class);

        String transactionId;

        // A commerce-loan order links to the original transaction's page when that id is set, and
        // otherwise to this item's transaction.
        if (mItem.getCommerceLoanOriginalTransactionId() != null) {
            transactionId = mItem.getCommerceLoanOriginalTransactionId();
        } else {
            transactionId = mItem.getTransactionId();
        }

        // The URL and title go to WebViewActivity as extras under the keys "ExtraUrl" and
        // "ExtraActionBarTitle", the same keys the other click methods use.
        intent.putExtra(
            "ExtraUrl",
            WebViewActivity.getOrderUrl(transactionId)
        );
        intent.putExtra("ExtraActionBarTitle", context.getString(R.string.order_details));
        context.startActivity(intent);
    }

    private void onViewBoletoReceiptButtonClicked(@NonNull Context context) {
        WishAnalyticsLogger.trackEvent(WishAnalyticsLogger.WishAnalyticsEvent.CLICK_MOBILE_ORDER_CONFIRMATION_VIEW_BOLETO_RECEIPT);

        Intent intent = new Intent();
        intent.setClass(context, WebViewActivity.class);
        intent.putExtra(
            "ExtraUrl",
            WebViewActivity.getBoletoViewUrl(mItem.getTransactionId())
        );
        intent.putExtra("ExtraActionBarTitle", context.getString(R.string.order_details));
        context.startActivity(intent);
    }

    /**
     * Builds the voucher URL from the transaction id and uses the OXXO-specific title. No click
     * event is logged here.
     */
    private void onViewOxxoVoucherButtonClicked(@NonNull Context context) {
        Intent intent = new Intent();
        intent.setClass(context, WebViewActivity.class);
        intent.putExtra(
                "ExtraUrl",
                WebViewActivity.getOxxoVoucherViewUrl(mItem.getTransactionId())
        );
        intent.putExtra("ExtraActionBarTitle", context.getString(R.string.oxxo_voucher_order_details_title));
        context.startActivity(intent);
    }

    /**
     * The URL comes directly from the item instead of from a WebViewActivity URL helper, so it is
     * passed along exactly as the item holds it.
     */
    private void onViewXenditInvoiceButtonClicked(@NonNull Context context) {
        WishAnalyticsLogger.trackEvent(WishAnalyticsLogger.WishAnalyticsEvent.CLICK_MOBILE_ORDER_CONFIRMATION_VIEW_XENDIT_INVOICE);

        Intent intent = new Intent();
        intent.setClass(context, WebViewActivity.class);
        intent.putExtra(
                "ExtraUrl",
                mItem.getXenditInvoiceUrl()
        );
        intent.putExtra("ExtraActionBarTitle", context.getString(R.string.order_details));
        context.startActivity(intent);
    }

    /**
     * The row holds no resources that need releasing, so recycling does nothing.
     */
    @Override
    public void onViewRecycled(@NonNull BindingHolder<OrderConfirmedDetailItemBinding> holder) {
    }

    /**
     * Static factory that passes its arguments unchanged to the constructor.
     */
    @NonNull
    public static OrderConfirmedDetailSnippet createItem(@NonNull OrderConfirmedDetailItem mItem,
                                                         @Nullable SweepstakesSpec sweepstakesSpec) {
        return new OrderConfirmedDetailSnippet(mItem, sweepstakesSpec);
    }

    @Override
    public int getLayoutResId() {
        // Names the row layout that OrderConfirmedDetailItemBinding is bound to.
        return R.layout.order_confirmed_detail_item;
    }
}
