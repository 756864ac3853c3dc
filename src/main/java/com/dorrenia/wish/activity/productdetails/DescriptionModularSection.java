package com.dorrenia.wish.activity.productdetails;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.dorrenia.wish.api.model.WishProduct;
import com.dorrenia.wish.databinding.DescriptionModularSectionBinding;

public class DescriptionModularSection extends LinearLayout implements CollapsableContainer.ExpandListener {
    private static final int COLLAPSED_LINES = 4;

    private final DescriptionModularSectionBinding mBinding;

    public DescriptionModularSection(@NonNull Context context) {
        super(context);
        mBinding = DescriptionModularSectionBinding.inflate(LayoutInflater.from(context), this, true);
        mBinding.description.setMaxLines(COLLAPSED_LINES);
    }

    public void init(@NonNull WishProduct product) {
        mBinding.description.setText(product.getDescription());
    }

    @Override
    public void onExpandChanged(boolean expanded) {
        mBinding.description.setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
    }
}
