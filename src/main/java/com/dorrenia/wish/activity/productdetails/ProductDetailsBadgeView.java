package com.dorrenia.wish.activity.productdetails;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.dorrenia.cute.R;
import com.dorrenia.wish.api.model.WishProductBadge;

public class ProductDetailsBadgeView extends AppCompatTextView {
    public ProductDetailsBadgeView(@NonNull Context context) {
        super(context);
        setCompoundDrawablePadding(getResources().getDimensionPixelSize(R.dimen.four_padding));
    }

    public void setupBadge(@NonNull WishProductBadge badge) {
        setText(badge.getTitle());
        setCompoundDrawablesRelativeWithIntrinsicBounds(badge.getCondensedBadgeIcon(), 0, 0, 0);
    }
}
