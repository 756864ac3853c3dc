package com.dorrenia.wish.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

public class WishLocalizedCurrencyValue implements Parcelable {
    private static final String USD = "USD";

    private final double mValue;
    private final double mLocalizedValue;
    private final String mLocalizedCurrencyCode;

    public WishLocalizedCurrencyValue(double value) {
        this(value, value, USD);
    }

    public WishLocalizedCurrencyValue(double value, @Nullable JSONObject localizedAmount) {
        this(value,
                localizedAmount != null ? localizedAmount.optDouble("value", value) : value,
                localizedAmount != null && !localizedAmount.isNull("currency_code")
                        ? localizedAmount.optString("currency_code", USD) : USD);
    }

    public WishLocalizedCurrencyValue(double value, double localizedValue, @Nullable String localizedCurrencyCode) {
        mValue = Double.isNaN(value) ? 0.0 : value;
        mLocalizedValue = Double.isNaN(localizedValue) ? mValue : localizedValue;
        mLocalizedCurrencyCode = localizedCurrencyCode != null ? localizedCurrencyCode : USD;
    }

    /** The price under the key, {"amount": 1.0, "localized_amount": {...}}, or the fallback when absent. */
    @Nullable
    static WishLocalizedCurrencyValue opt(@NonNull JSONObject json, @NonNull String key,
            @Nullable WishLocalizedCurrencyValue fallback) {
        JSONObject value = json.optJSONObject(key);
        if (value == null) {
            return fallback;
        }
        return new WishLocalizedCurrencyValue(value.optDouble("amount", 0.0), value.optJSONObject("localized_amount"));
    }

    /** The amount in US dollars. */
    public double getValue() {
        return mValue;
    }

    @NonNull
    public String getLocalizedCurrencyCode() {
        return mLocalizedCurrencyCode;
    }

    /** This amount less the other, in both currencies. */
    @NonNull
    public WishLocalizedCurrencyValue subtract(@NonNull WishLocalizedCurrencyValue other) {
        return new WishLocalizedCurrencyValue(mValue - other.mValue,
                mLocalizedValue - other.mLocalizedValue, mLocalizedCurrencyCode);
    }

    /** The ratio of this amount to the other (0 when the other is zero). */
    public double divide(@NonNull WishLocalizedCurrencyValue other) {
        return other.mValue == 0.0 ? 0.0 : mValue / other.mValue;
    }

    /** The amount in the user's currency, e.g. "€9.50". */
    @NonNull
    public String toFormattedString() {
        return toFormattedString(false, false, false, false);
    }

    /**
     * @param useUsd       format the dollar amount instead of the localized one
     * @param roundDown    drop the cents (rounding down)
     * @param absolute     leave out the minus sign of a negative amount
     * @param showPlusSign put a "+" before a positive amount
     */
    @NonNull
    public String toFormattedString(boolean useUsd, boolean roundDown, boolean absolute, boolean showPlusSign) {
        double amount = useUsd ? mValue : mLocalizedValue;
        String code = useUsd ? USD : mLocalizedCurrencyCode;
        NumberFormat format = NumberFormat.getCurrencyInstance(Locale.getDefault());
        try {
            Currency currency = Currency.getInstance(code);
            format.setCurrency(currency);
            format.setMaximumFractionDigits(currency.getDefaultFractionDigits());
            format.setMinimumFractionDigits(currency.getDefaultFractionDigits());
        } catch (IllegalArgumentException e) {
            // An unknown code: the default currency's format.
        }
        if (roundDown) {
            format.setRoundingMode(RoundingMode.DOWN);
            format.setMaximumFractionDigits(0);
            format.setMinimumFractionDigits(0);
        }
        if (absolute) {
            amount = Math.abs(amount);
        }
        String text = format.format(amount);
        return showPlusSign && amount > 0 ? "+" + text : text;
    }

    protected WishLocalizedCurrencyValue(Parcel in) {
        mValue = in.readDouble();
        mLocalizedValue = in.readDouble();
        mLocalizedCurrencyCode = in.readString();
    }

    public static final Creator<WishLocalizedCurrencyValue> CREATOR = new Creator<WishLocalizedCurrencyValue>() {
        @Override
        public WishLocalizedCurrencyValue createFromParcel(Parcel in) {
            return new WishLocalizedCurrencyValue(in);
        }

        @Override
        public WishLocalizedCurrencyValue[] newArray(int size) {
            return new WishLocalizedCurrencyValue[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(mValue);
        dest.writeDouble(mLocalizedValue);
        dest.writeString(mLocalizedCurrencyCode);
    }
}
