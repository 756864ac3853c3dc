package com.dorrenia.wish.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.wish.data.model.ReplacedProduct;
import com.dorrenia.wish.extensions.JsonParser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class WishCart extends BaseModel {

    /** Who processes the cart's card payments. */
    public enum PaymentProcessor implements Parcelable {
        Adyen,
        Braintree,
        Stripe,
        Unknown;

        public static final Creator<PaymentProcessor> CREATOR = new Creator<PaymentProcessor>() {
            @Override
            public PaymentProcessor createFromParcel(Parcel in) {
                return PaymentProcessor.valueOf(in.readString());
            }

            @Override
            public PaymentProcessor[] newArray(int size) {
                return new PaymentProcessor[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name());
        }
    }

    /** The ways to pay; each name is the payment mode string the server and the cart context use. */
    public enum PaymentMode {
        PaymentModeCC,
        PaymentModeGoogle,
        PaymentModePayPal,
        PaymentModeVenmo,
        PaymentModeKlarna,
        PaymentModeKlarnaPayInFour,
        PaymentModeAchBankTransfer,
        PaymentModeAdyenBanking,
        PaymentModeOfflineCash,
        PaymentModeCommerceLoan
    }

    private String mCartId;
    private ArrayList<InstallmentsDropdownEntry> mInstallmentsDropdownEntries;
    private ArrayList<WishCartItem> mItems;
    private int mTotalItemCount;
    private PaymentProcessor mPaymentProcessor;
    private WishAddToCartOfferApplied mAddToCartOfferApplied;
    private WishCartItem mFreeGift;
    private String mAppliedCodeMessage;
    private String mAppliedCodeSubtitle;
    private String mPromoCodeDeeplink;
    private boolean mDidRedeemGiftCard;
    private MultipleChoiceQuestion mPromoCodeSourceSurvey;
    private ArrayList<WishCartSummaryItem> mSummaryItems;
    private WishLocalizedCurrencyValue mTotal;
    private ArrayList<PayInFourScheduleEntry> mPayInFourSchedule;
    private String mMinCartAmountForPayInFourFormatted;
    private String mMinCartAmountForInstallmentsFormatted;
    private FlatDiscountPreCheckResponse mFlatDiscountPreCheckResponse;
    private BuyerGuaranteeBannerSpec mBuyerGuaranteeBannerSpec;
    private SwitchPaymentMethodCouponHeaderSpec mSwitchPaymentMethodCouponHeaderSpec;
    private SweepstakesSpec mSweepstakesSpec;
    private ArrayList<ReplacedProduct> mReplacedProducts;
    private ArrayList<PaymentMode> mSupportedPaymentModes;
    private boolean mCurrencySupportsInstallments;
    private boolean mRequiresFullBillingAddress;

    public WishCart(@NonNull JSONObject jsonObject) throws JSONException, ParseException {
        super(jsonObject);
    }

    @Override
    protected void parseJson(JSONObject json) throws JSONException, ParseException {
        mCartId = optString(json, "id");
        mItems = new ArrayList<>();
        JSONArray items = json.optJSONArray("items");
        int count = 0;
        for (int i = 0; items != null && i < items.length(); i++) {
            WishCartItem item = new WishCartItem(items.getJSONObject(i));
            count += item.getQuantity();
            mItems.add(item);
        }
        mTotalItemCount = json.optInt("total_item_count", count);
        try {
            mPaymentProcessor = PaymentProcessor.valueOf(json.optString("payment_processor", "Unknown"));
        } catch (IllegalArgumentException e) {
            mPaymentProcessor = PaymentProcessor.Unknown;
        }
        JSONObject offer = json.optJSONObject("add_to_cart_offer_applied");
        mAddToCartOfferApplied = offer != null ? new WishAddToCartOfferApplied(offer) : null;
        JSONObject freeGift = json.optJSONObject("free_gift");
        mFreeGift = freeGift != null ? new WishCartItem(freeGift) : null;
        mAppliedCodeMessage = optString(json, "applied_code_message");
        mAppliedCodeSubtitle = optString(json, "applied_code_subtitle");
        mPromoCodeDeeplink = optString(json, "promo_code_deeplink");
        mInstallmentsDropdownEntries = new ArrayList<>();
        JSONArray installments = json.optJSONArray("installments_dropdown_entries");
        for (int i = 0; installments != null && i < installments.length(); i++) {
            JSONObject entry = installments.getJSONObject(i);
            mInstallmentsDropdownEntries.add(new InstallmentsDropdownEntry(entry.getInt("num_installments"),
                    entry.getString("entry_text"), entry.optString("unlock_text"), entry.optBoolean("eligible", true),
                    entry.optString("formatted_unlock_value"), entry.getString("formatted_value"),
                    entry.getString("formatted_interest")));
        }
        mDidRedeemGiftCard = json.optBoolean("did_redeem_gift_card");
        JSONObject survey = json.optJSONObject("promo_code_source_survey");
        mPromoCodeSourceSurvey = survey != null ? parseQuestion(survey) : null;
        mSummaryItems = new ArrayList<>();
        JSONArray summary = json.optJSONArray("summary_items");
        for (int i = 0; summary != null && i < summary.length(); i++) {
            mSummaryItems.add(new WishCartSummaryItem(summary.getJSONObject(i)));
        }
        mTotal = WishLocalizedCurrencyValue.opt(json, "total", new WishLocalizedCurrencyValue(0.0));
        mPayInFourSchedule = new ArrayList<>();
        JSONArray payInFour = json.optJSONArray("pay_in_four_schedule");
        for (int i = 0; payInFour != null && i < payInFour.length(); i++) {
            JSONObject entry = payInFour.getJSONObject(i);
            mPayInFourSchedule.add(new PayInFourScheduleEntry(entry.getString("due_date"), entry.getString("amount")));
        }
        mMinCartAmountForPayInFourFormatted = optString(json, "min_cart_amount_for_pay_in_four_formatted");
        mMinCartAmountForInstallmentsFormatted = optString(json, "min_cart_amount_for_installments_formatted");
        JSONObject flatDiscounts = json.optJSONObject("flat_discount_pre_check_response");
        mFlatDiscountPreCheckResponse = flatDiscounts == null ? null
                : JsonParser.INSTANCE.toModel(flatDiscounts, FlatDiscountPreCheckResponse.class);
        JSONObject buyerGuarantee = json.optJSONObject("buyer_guarantee_banner_spec");
        mBuyerGuaranteeBannerSpec = buyerGuarantee == null ? null
                : JsonParser.INSTANCE.toModel(buyerGuarantee, BuyerGuaranteeBannerSpec.class);
        JSONObject switchPayment = json.optJSONObject("switch_payment_method_coupon_header_spec");
        mSwitchPaymentMethodCouponHeaderSpec = switchPayment == null ? null
                : JsonParser.INSTANCE.toModel(switchPayment, SwitchPaymentMethodCouponHeaderSpec.class);
        JSONObject sweepstakes = json.optJSONObject("sweepstakes_spec");
        mSweepstakesSpec = sweepstakes == null ? null : JsonParser.INSTANCE.toModel(sweepstakes, SweepstakesSpec.class);
        mReplacedProducts = new ArrayList<>();
        JSONArray replaced = json.optJSONArray("replaced_products");
        for (int i = 0; replaced != null && i < replaced.length(); i++) {
            mReplacedProducts.add(JsonParser.INSTANCE.toModel(replaced.getJSONObject(i), ReplacedProduct.class));
        }
        mSupportedPaymentModes = new ArrayList<>();
        JSONArray modes = json.optJSONArray("supported_payment_modes");
        for (int i = 0; modes != null && i < modes.length(); i++) {
            try {
                mSupportedPaymentModes.add(PaymentMode.valueOf(modes.getString(i)));
            } catch (IllegalArgumentException e) {
                // This app version doesn't know the mode; skip it.
            }
        }
        mCurrencySupportsInstallments = json.optBoolean("currency_supports_installments");
        mRequiresFullBillingAddress = json.optBoolean("requires_full_billing_address");
    }

    @Nullable
    private static String optString(@NonNull JSONObject json, @NonNull String key) {
        return json.isNull(key) ? null : json.optString(key);
    }

    @NonNull
    private static MultipleChoiceQuestion parseQuestion(@NonNull JSONObject json) throws JSONException {
        List<QuestionChoice> choices = new ArrayList<>();
        JSONArray array = json.optJSONArray("choices");
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject choice = array.getJSONObject(i);
            JSONObject survey = choice.optJSONObject("survey");
            choices.add(new QuestionChoice(choice.getString("key"), choice.getString("value"),
                    survey != null ? parseQuestion(survey) : null));
        }
        return new MultipleChoiceQuestion(json.getString("question"), choices,
                json.optString("other_option_hint", ""), json.optBoolean("exclude_other_option"),
                json.optBoolean("can_dismiss", true), json.optBoolean("can_undo", true));
    }

    /** Pay in 4's installments of the total with their due dates; empty when the cart can't be paid so. */
    @NonNull
    public ArrayList<PayInFourScheduleEntry> getPayInFourSchedule() {
        return mPayInFourSchedule;
    }

    @Nullable
    public String getMinCartAmountForPayInFourFormatted() {
        return mMinCartAmountForPayInFourFormatted;
    }

    @Nullable
    public String getMinCartAmountForInstallmentsFormatted() {
        return mMinCartAmountForInstallmentsFormatted;
    }

    @Nullable
    public String getCartId() {
        return mCartId;
    }

    @NonNull
    public ArrayList<WishCartItem> getItems() {
        return mItems;
    }

    /** The number of items in the cart, counting each one of a quantity. */
    public int getTotalItemCount() {
        return mTotalItemCount;
    }

    @NonNull
    public PaymentProcessor getPaymentProcessor() {
        return mPaymentProcessor;
    }

    @Nullable
    public WishAddToCartOfferApplied getAddToCartOfferApplied() {
        return mAddToCartOfferApplied;
    }

    @Nullable
    public WishCartItem getFreeGift() {
        return mFreeGift;
    }

    @Nullable
    public String getAppliedCodeMessage() {
        return mAppliedCodeMessage;
    }

    @Nullable
    public String getAppliedCodeSubtitle() {
        return mAppliedCodeSubtitle;
    }

    @Nullable
    public String getPromoCodeDeeplink() {
        return mPromoCodeDeeplink;
    }

    public boolean getDidRedeemGiftCard() {
        return mDidRedeemGiftCard;
    }

    @Nullable
    public MultipleChoiceQuestion getPromoCodeSourceSurvey() {
        return mPromoCodeSourceSurvey;
    }

    /** The rows of the price summary: item total, shipping, discounts, order total. */
    @NonNull
    public ArrayList<WishCartSummaryItem> getSummaryItems() {
        return mSummaryItems;
    }

    /** What the order costs. */
    @NonNull
    public WishLocalizedCurrencyValue getTotal() {
        return mTotal;
    }

    /** The numbers of installments the cart can be paid in by card (Brazil), each with its amount. */
    @NonNull
    public ArrayList<InstallmentsDropdownEntry> getInstallmentsDropdownEntries() {
        return mInstallmentsDropdownEntries;
    }

    /** The flat discounts the cart can claim by paying a certain way (Google Pay, PayPal). */
    @Nullable
    public FlatDiscountPreCheckResponse getFlatDiscountPreCheckResponse() {
        return mFlatDiscountPreCheckResponse;
    }

    @Nullable
    public BuyerGuaranteeBannerSpec getBuyerGuaranteeBannerSpec() {
        return mBuyerGuaranteeBannerSpec;
    }

    /** The coupon the cart gets by switching to another way to pay. */
    @Nullable
    public SwitchPaymentMethodCouponHeaderSpec getSwitchPaymentMethodCouponHeaderSpec() {
        return mSwitchPaymentMethodCouponHeaderSpec;
    }

    /** The store's running sweepstakes, which the order enters. */
    @Nullable
    public SweepstakesSpec getSweepstakesSpec() {
        return mSweepstakesSpec;
    }

    /** The items out of stock, with the products offered in their place. */
    @NonNull
    public ArrayList<ReplacedProduct> getReplacedProducts() {
        return mReplacedProducts;
    }

    /** The ways the user's country can pay the cart. */
    @NonNull
    public ArrayList<PaymentMode> getSupportedPaymentModes() {
        return mSupportedPaymentModes;
    }

    public boolean getCurrencySupportsInstallments() {
        return mCurrencySupportsInstallments;
    }

    public boolean getRequiresFullBillingAddress() {
        return mRequiresFullBillingAddress;
    }
}
