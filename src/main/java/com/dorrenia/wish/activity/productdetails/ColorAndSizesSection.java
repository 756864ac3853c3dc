package com.dorrenia.wish.activity.productdetails;

import android.content.Context;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorrenia.cute.R;
import com.dorrenia.wish.api.model.WishProduct;

import java.util.List;

public class ColorAndSizesSection extends LinearLayout {
    private boolean mEmpty = true;

    public ColorAndSizesSection(@NonNull Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public void init(@NonNull WishProduct product) {
        removeAllViews();
        addRow(R.string.colors, product.getVariationColors());
        addRow(R.string.sizes, product.getVariationSizes());
    }

    private void addRow(int label, @NonNull List<String> values) {
        if (values.isEmpty()) {
            return;
        }
        mEmpty = false;
        TextView row = new TextView(getContext());
        row.setText(getResources().getString(label, TextUtils.join(", ", values)));
        addView(row);
    }

    public boolean isEmpty() {
        return mEmpty;
    }
}
