package com.dorrenia.wish.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.wish.api.model.WishLocalizedCurrencyValue;

public class PriceUtil {
    /**
     * An item's price as a tile shows it: the retail price struck through before the price paid,
     * or the free text when it costs nothing; only the price paid when it is not lower.
     */
    @NonNull
    public static CharSequence getItemPriceDecorator(@Nullable WishLocalizedCurrencyValue retailPrice,
            @NonNull WishLocalizedCurrencyValue price, @NonNull String freeText) {
        String priceText = price.getValue() > 0 ? price.toFormattedString() : freeText;
        if (retailPrice == null || retailPrice.getValue() <= price.getValue()) {
            return priceText;
        }
        String retailText = retailPrice.toFormattedString();
        SpannableString text = new SpannableString(retailText + " " + priceText);
        text.setSpan(new StrikethroughSpan(), 0, retailText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }
}
