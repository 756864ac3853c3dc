package com.dorrenia.wish.activity.productdetails;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.dorrenia.wish.api.model.BrandedBuyerGuaranteePageInfo;
import com.dorrenia.wish.api.model.BuyerGuaranteeInfo;
import com.dorrenia.wish.databinding.BuyerGuaranteeModularSectionBinding;
import com.dorrenia.wish.util.StringUtil;

public class BuyerGuaranteeModularSection extends LinearLayout {
    private final BuyerGuaranteeModularSectionBinding mBinding;

    public BuyerGuaranteeModularSection(@NonNull Context context) {
        super(context);
        setOrientation(VERTICAL);
        mBinding = BuyerGuaranteeModularSectionBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void init(@NonNull ProductDetailsFragment fragment, @NonNull BuyerGuaranteeInfo info) {
        mBinding.subtitle.setText(StringUtil.join(info.getPageItems(), "\n"));
        mBinding.moreButton.setOnClickListener(view -> BuyerGuaranteeBottomSheet.Companion.createDefault(getContext(),
                new BrandedBuyerGuaranteePageInfo(info.getPageTitle(), info.getPageSubtitle(), null, info.getPageItems()))
                .show());
    }
}
