package com.dorrenia.wish.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.wish.util.CreditCardUtil;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.ParseException;

public class WishCreditCardInfo extends BaseModel implements Parcelable {
    private String mId;
    private WishCart.PaymentProcessor mPaymentProcessor;
    private CreditCardUtil.CardType mCardType;
    private String mLastFourDigits;
    private boolean mDefault;

    public WishCreditCardInfo(@NonNull JSONObject jsonObject) throws JSONException, ParseException {
        super(jsonObject);
    }

    @Override
    protected void parseJson(JSONObject json) throws JSONException {
        mId = json.getString("id");
        try {
            mPaymentProcessor = WishCart.PaymentProcessor.valueOf(json.optString("payment_processor"));
        } catch (IllegalArgumentException e) {
            mPaymentProcessor = WishCart.PaymentProcessor.Unknown;
        }
        try {
            mCardType = CreditCardUtil.CardType.valueOf(json.optString("card_type"));
        } catch (IllegalArgumentException e) {
            mCardType = CreditCardUtil.CardType.UNKNOWN;
        }
        mLastFourDigits = json.getString("last_four_digits");
        mDefault = json.optBoolean("is_default");
    }

    @NonNull
    WishCart.PaymentProcessor getPaymentProcessor() {
        return mPaymentProcessor;
    }

    @NonNull
    public String getId() {
        return mId;
    }

    public boolean isDefault() {
        return mDefault;
    }

    @NonNull
    public CreditCardUtil.CardType getCardType() {
        return mCardType;
    }

    @NonNull
    public String getLastFourDigits() {
        return mLastFourDigits;
    }

    protected WishCreditCardInfo(Parcel in) {
        mId = in.readString();
        mPaymentProcessor = WishCart.PaymentProcessor.valueOf(in.readString());
        mCardType = CreditCardUtil.CardType.valueOf(in.readString());
        mLastFourDigits = in.readString();
        mDefault = in.readByte() != 0;
    }

    public static final Creator<WishCreditCardInfo> CREATOR = new Creator<WishCreditCardInfo>() {
        @Override
        public WishCreditCardInfo createFromParcel(Parcel in) {
            return new WishCreditCardInfo(in);
        }

        @Override
        public WishCreditCardInfo[] newArray(int size) {
            return new WishCreditCardInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mId);
        dest.writeString(mPaymentProcessor.name());
        dest.writeString(mCardType.name());
        dest.writeString(mLastFourDigits);
        dest.writeByte((byte) (mDefault ? 1 : 0));
    }
}
