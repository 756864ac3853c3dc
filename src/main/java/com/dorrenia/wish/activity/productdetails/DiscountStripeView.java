package com.dorrenia.wish.activity.productdetails;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.dorrenia.cute.R;
import com.dorrenia.wish.api.model.WishPromotionProductDetailsStripeSpec;

public class DiscountStripeView extends AppCompatTextView {
    public DiscountStripeView(@NonNull Context context) {
        super(context);
        int padding = getResources().getDimensionPixelSize(R.dimen.eight_padding);
        setPadding(padding, padding, padding, padding);
    }

    public void setup(@NonNull WishPromotionProductDetailsStripeSpec spec) {
        setText(spec.getText());
        if (spec.getTextColor() != null) {
            setTextColor(Color.parseColor(spec.getTextColor()));
        }
        if (spec.getBackgroundColor() != null) {
            setBackgroundColor(Color.parseColor(spec.getBackgroundColor()));
        }
    }
}
