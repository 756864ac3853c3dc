package com.dorrenia.wish.activity.productdetails.featureviews;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.wish.activity.productdetails.ProductDetailsFragment;
import com.dorrenia.wish.api.model.WishPartnerProductDetailInfo;
import com.dorrenia.wish.api.model.WishProduct;

public class WishPartnerDetailView {
    private WishPartnerDetailView() {
    }

    @Nullable
    public static View createView(@NonNull Context context, @NonNull ProductDetailsFragment fragment,
            @NonNull WishProduct product) {
        WishPartnerProductDetailInfo info = product.getWishPartnerInfo();
        if (info == null) {
            return null;
        }
        LinearLayout view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(context);
        title.setText(info.getTitle());
        TextView body = new TextView(context);
        body.setText(info.getBody());
        view.addView(title);
        view.addView(body);
        return view;
    }
}
