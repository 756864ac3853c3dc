package com.dorrenia.wish.activity.productdetails;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.dorrenia.wish.api.model.WishProduct;

/** The product's description: a few lines while the section is closed, all of it once opened. */
public class DescriptionModularSection extends AppCompatTextView implements CollapsableContainer.ExpandListener {
    private static final int COLLAPSED_LINES = 4;

    public DescriptionModularSection(@NonNull Context context) {
        super(context);
        setMaxLines(COLLAPSED_LINES);
    }

    public void init(@NonNull WishProduct product) {
        setText(product.getDescription());
    }

    @Override
    public void onExpandChanged(boolean expanded) {
        setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
    }
}
