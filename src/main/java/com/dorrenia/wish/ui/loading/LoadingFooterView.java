package com.dorrenia.wish.ui.loading;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.dorrenia.cute.R;
import com.dorrenia.wish.ui.button.ThemedButton;
import com.dorrenia.wish.ui.text.ThemedTextView;

public class LoadingFooterView extends FrameLayout {

    public enum VisibilityMode {
        HIDDEN,
        LOADING,
        TAP_TO_LOAD,
        NO_MORE_ITEMS
    }

    public enum TapToLoadStyle {
        BUTTON,
        TEXT
    }

    public interface LoadingFooterViewCallback {
        void onTapToLoad();
    }

    private final PrimaryProgressBar mSpinner;
    private final ThemedButton mTapToLoadButton;
    private final ThemedTextView mTapToLoadText;
    private final ThemedTextView mNoMoreItemsText;
    @NonNull
    private VisibilityMode mVisibilityMode = VisibilityMode.HIDDEN;
    @NonNull
    private TapToLoadStyle mTapToLoadStyle = TapToLoadStyle.BUTTON;
    @Nullable
    private LoadingFooterViewCallback mCallback;
    private boolean mReserveSpaceWhenHidden = true;

    public LoadingFooterView(@NonNull Context context) {
        this(context, null);
    }

    public LoadingFooterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        int padding = getResources().getDimensionPixelSize(R.dimen.sixteen_padding);
        setPadding(padding, padding, padding, padding);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        mSpinner = new PrimaryProgressBar(context);
        addView(mSpinner, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        OnClickListener tapToLoad = v -> {
            if (mCallback != null) {
                mCallback.onTapToLoad();
            }
        };
        mTapToLoadButton = new ThemedButton(context);
        mTapToLoadButton.setText(R.string.try_again);
        mTapToLoadButton.setOnClickListener(tapToLoad);
        addView(mTapToLoadButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        mTapToLoadText = new ThemedTextView(context);
        mTapToLoadText.setGravity(Gravity.CENTER);
        mTapToLoadText.setText(R.string.try_again);
        mTapToLoadText.setTextColor(ContextCompat.getColor(context, R.color.main_primary));
        mTapToLoadText.setOnClickListener(tapToLoad);
        addView(mTapToLoadText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        mNoMoreItemsText = new ThemedTextView(context);
        mNoMoreItemsText.setGravity(Gravity.CENTER);
        mNoMoreItemsText.setTextColor(ContextCompat.getColor(context, R.color.text_secondary));
        addView(mNoMoreItemsText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        refresh();
    }

    @NonNull
    public VisibilityMode getVisibilityMode() {
        return mVisibilityMode;
    }

    public void setVisibilityMode(@NonNull VisibilityMode visibilityMode) {
        mVisibilityMode = visibilityMode;
        refresh();
    }

    @Nullable
    public LoadingFooterViewCallback getCallback() {
        return mCallback;
    }

    public void setCallback(@Nullable LoadingFooterViewCallback callback) {
        mCallback = callback;
    }

    public boolean getReserveSpaceWhenHidden() {
        return mReserveSpaceWhenHidden;
    }

    /** When hidden, the footer still takes its room (so the list does not jump), or none. */
    public void setReserveSpaceWhenHidden(boolean reserveSpaceWhenHidden) {
        mReserveSpaceWhenHidden = reserveSpaceWhenHidden;
        refresh();
    }

    public void setTapToLoadStyle(@NonNull TapToLoadStyle tapToLoadStyle) {
        mTapToLoadStyle = tapToLoadStyle;
        refresh();
    }

    public void setTapToLoadText(@Nullable String text) {
        mTapToLoadButton.setText(text);
        mTapToLoadText.setText(text);
    }

    public void setNoMoreItemsText(@Nullable String text) {
        mNoMoreItemsText.setText(text);
        refresh();
    }

    private void refresh() {
        boolean noMoreItemsShown = mVisibilityMode == VisibilityMode.NO_MORE_ITEMS
                && !TextUtils.isEmpty(mNoMoreItemsText.getText());
        boolean hidden = mVisibilityMode == VisibilityMode.HIDDEN
                || (mVisibilityMode == VisibilityMode.NO_MORE_ITEMS && !noMoreItemsShown);
        setVisibility(hidden ? (mReserveSpaceWhenHidden ? INVISIBLE : GONE) : VISIBLE);

        boolean tapToLoad = mVisibilityMode == VisibilityMode.TAP_TO_LOAD;
        mSpinner.setVisibility(mVisibilityMode == VisibilityMode.LOADING ? VISIBLE : GONE);
        mTapToLoadButton.setVisibility(tapToLoad && mTapToLoadStyle == TapToLoadStyle.BUTTON ? VISIBLE : GONE);
        mTapToLoadText.setVisibility(tapToLoad && mTapToLoadStyle == TapToLoadStyle.TEXT ? VISIBLE : GONE);
        mNoMoreItemsText.setVisibility(noMoreItemsShown ? VISIBLE : GONE);
    }
}
