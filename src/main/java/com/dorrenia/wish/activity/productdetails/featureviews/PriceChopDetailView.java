package com.dorrenia.wish.activity.productdetails.featureviews;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.wish.activity.productdetails.ProductDetailsFragment;
import com.dorrenia.wish.api.model.WishProduct;

public class PriceChopDetailView extends View {
    private PriceChopDetailView(@NonNull Context context) {
        super(context);
    }

    @Nullable
    public static PriceChopDetailView createView(@NonNull Context context, @NonNull ProductDetailsFragment fragment,
            @NonNull WishProduct product) {
        return null;
    }
}
