package com.dorrenia.wish.activity.productdetails;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.wish.api.model.WishProduct;

public final class CommerceLoanLearnMoreBannerView {
    private CommerceLoanLearnMoreBannerView() {
    }

    @Nullable
    public static View createView(@NonNull Context context, @NonNull WishProduct product) {
        return null;
    }
}
