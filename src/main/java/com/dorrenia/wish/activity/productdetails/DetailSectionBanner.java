package com.dorrenia.wish.activity.productdetails;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.dorrenia.cute.R;

/** A product page section shown as one line (icon, title, chevron) that opens the section in a sheet. */
public class DetailSectionBanner extends AppCompatTextView {
    public DetailSectionBanner(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        int padding = getResources().getDimensionPixelSize(R.dimen.sixteen_padding);
        setPadding(padding, padding, padding, padding);
        setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.chevron_right, 0);
    }

    public void setTitle(@Nullable String title) {
        setText(title);
    }

    public void setIcon(@DrawableRes int icon) {
        setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, R.drawable.chevron_right, 0);
    }
}
