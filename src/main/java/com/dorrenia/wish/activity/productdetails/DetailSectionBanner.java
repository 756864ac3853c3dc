package com.dorrenia.wish.activity.productdetails;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.cute.R;
import com.dorrenia.wish.databinding.DetailSectionBannerBinding;

public class DetailSectionBanner extends LinearLayout {
    private final DetailSectionBannerBinding mBinding;

    public DetailSectionBanner(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = getResources().getDimensionPixelSize(R.dimen.sixteen_padding);
        setPadding(padding, padding, padding, padding);
        mBinding = DetailSectionBannerBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setTitle(@Nullable String title) {
        mBinding.title.setText(title);
    }

    public void setIcon(@DrawableRes int icon) {
        mBinding.icon.setImageResource(icon);
        mBinding.icon.setVisibility(VISIBLE);
    }
}
