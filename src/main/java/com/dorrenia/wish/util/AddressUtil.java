package com.dorrenia.wish.util;

import androidx.annotation.NonNull;

import com.dorrenia.wish.api.model.WishShippingInfo;

public final class AddressUtil {
    private AddressUtil() {
    }

    /** The whole address of a shipping info, one part a line. */
    @NonNull
    public static String getFullAddress(@NonNull WishShippingInfo shippingInfo) {
        return shippingInfo.getFormattedStreetAddressString(true);
    }
}
