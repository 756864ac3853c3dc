package com.dorrenia.wish.activity.buyerguarantee;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.wish.databinding.BuyerGuaranteeHeaderBinding;

public class BuyerGuaranteeHeader extends LinearLayout {
    private final BuyerGuaranteeHeaderBinding mBinding;

    public BuyerGuaranteeHeader(@NonNull Context context) {
        super(context);
        setOrientation(VERTICAL);
        mBinding = BuyerGuaranteeHeaderBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setTitle(@Nullable String title) {
        mBinding.buyerGuaranteeTitleText.setText(title);
    }

    public void setSubTitle(@Nullable String subtitle) {
        mBinding.buyerGuaranteeSubtitleText.setText(subtitle);
    }

    public void setHeaderImageUrl(@Nullable String url) {
        mBinding.buyerGuaranteeHeaderImage.setImageUrl(url);
    }
}
