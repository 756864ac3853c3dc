package com.dorrenia.wish.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class WishUserBillingInfo extends BaseModel implements Parcelable {
    private ArrayList<WishCreditCardInfo> mCreditCards;
    private ArrayList<WishBraintreeAchInfo> mBraintreeAchInfoList;
    private WishBraintreeVenmoInfo mBraintreeVenmoInfo;
    private String mOfflineCashPaymentStoreId;

    public WishUserBillingInfo(@NonNull JSONObject jsonObject) throws JSONException, ParseException {
        super(jsonObject);
    }

    @Override
    protected void parseJson(JSONObject json) throws JSONException, ParseException {
        mCreditCards = new ArrayList<>();
        JSONArray cards = json.optJSONArray("credit_cards");
        for (int i = 0; cards != null && i < cards.length(); i++) {
            mCreditCards.add(new WishCreditCardInfo(cards.getJSONObject(i)));
        }
        JSONArray accounts = json.optJSONArray("braintree_ach_info_list");
        if (accounts != null) {
            mBraintreeAchInfoList = new ArrayList<>();
            for (int i = 0; i < accounts.length(); i++) {
                mBraintreeAchInfoList.add(new WishBraintreeAchInfo(accounts.getJSONObject(i)));
            }
        }
        JSONObject venmo = json.optJSONObject("braintree_venmo_info");
        mBraintreeVenmoInfo = venmo != null ? new WishBraintreeVenmoInfo(venmo) : null;
        mOfflineCashPaymentStoreId = json.isNull("offline_cash_payment_store_id")
                ? null : json.optString("offline_cash_payment_store_id");
    }

    /** The card the processor charges by default: the one marked default, else its first card. */
    @Nullable
    public WishCreditCardInfo getDefaultCreditCardInfo(@Nullable WishCart.PaymentProcessor paymentProcessor) {
        WishCreditCardInfo first = null;
        for (WishCreditCardInfo card : mCreditCards) {
            if (card.getPaymentProcessor() == paymentProcessor) {
                if (card.isDefault()) {
                    return card;
                }
                if (first == null) {
                    first = card;
                }
            }
        }
        return first;
    }

    @NonNull
    public List<WishCreditCardInfo> getCreditCards() {
        return mCreditCards;
    }

    @Nullable
    public List<WishBraintreeAchInfo> getBraintreeAchInfoList() {
        return mBraintreeAchInfoList;
    }

    @Nullable
    public WishBraintreeVenmoInfo getBraintreeVenmoInfo() {
        return mBraintreeVenmoInfo;
    }

    /** The store the user chose to pay cash at, or null. */
    @Nullable
    public String getOfflineCashPaymentStoreId() {
        return mOfflineCashPaymentStoreId;
    }

    protected WishUserBillingInfo(Parcel in) {
        mCreditCards = in.createTypedArrayList(WishCreditCardInfo.CREATOR);
        mBraintreeAchInfoList = in.readByte() != 0 ? in.createTypedArrayList(WishBraintreeAchInfo.CREATOR) : null;
        mBraintreeVenmoInfo = in.readParcelable(WishBraintreeVenmoInfo.class.getClassLoader());
        mOfflineCashPaymentStoreId = in.readString();
    }

    public static final Creator<WishUserBillingInfo> CREATOR = new Creator<WishUserBillingInfo>() {
        @Override
        public WishUserBillingInfo createFromParcel(Parcel in) {
            return new WishUserBillingInfo(in);
        }

        @Override
        public WishUserBillingInfo[] newArray(int size) {
            return new WishUserBillingInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(mCreditCards);
        dest.writeByte((byte) (mBraintreeAchInfoList != null ? 1 : 0));
        if (mBraintreeAchInfoList != null) {
            dest.writeTypedList(mBraintreeAchInfoList);
        }
        dest.writeParcelable(mBraintreeVenmoInfo, flags);
        dest.writeString(mOfflineCashPaymentStoreId);
    }
}
