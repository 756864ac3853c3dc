package com.dorrenia.wish.activity.productdetails;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.dorrenia.cute.R;

public class SortFilterButton extends AppCompatTextView {
    private FilterType mFilterType;
    private long mCount;
    private boolean mShowCount;

    public SortFilterButton(@NonNull Context context) {
        super(context);
        int padding = getResources().getDimensionPixelSize(R.dimen.eight_padding);
        setPadding(padding, padding, padding, padding);
    }

    public void setFilterType(@NonNull FilterType filterType) {
        mFilterType = filterType;
        refreshText();
    }

    @NonNull
    public FilterType getFilterType() {
        return mFilterType;
    }

    public void setChecked(boolean checked) {
        setSelected(checked);
        setTextColor(getResources().getColor(checked ? R.color.main_primary : R.color.gray3, null));
    }

    public void setCount(long count) {
        mCount = count;
        refreshText();
    }

    public void setShowCount(boolean showCount) {
        mShowCount = showCount;
        refreshText();
    }

    private void refreshText() {
        String name = getContext().getString(mFilterType.mTextResId);
        setText(mShowCount ? getContext().getString(R.string.filter_with_count, name, mCount) : name);
    }
}
