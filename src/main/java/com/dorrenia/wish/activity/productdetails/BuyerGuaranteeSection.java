package com.dorrenia.wish.activity.productdetails;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorrenia.cute.R;

import java.util.List;

public class BuyerGuaranteeSection extends LinearLayout {
    public BuyerGuaranteeSection(@NonNull Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public void addListItemsAsRowViews(@NonNull List<String> pageItems) {
        int padding = getResources().getDimensionPixelSize(R.dimen.eight_padding);
        for (String item : pageItems) {
            TextView row = new TextView(getContext());
            row.setText(item);
            row.setPadding(0, padding, 0, padding);
            addView(row);
        }
    }
}
