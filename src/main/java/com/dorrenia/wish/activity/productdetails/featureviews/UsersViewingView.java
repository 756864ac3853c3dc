package com.dorrenia.wish.activity.productdetails.featureviews;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.dorrenia.wish.api.model.WishProduct;

public class UsersViewingView extends AppCompatTextView {
    public UsersViewingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    public void setup(@NonNull WishProduct product) {
        refreshUsersViewingText(null);
    }

    public void refreshUsersViewingText(@Nullable String text) {
        setText(text);
        setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }
}
