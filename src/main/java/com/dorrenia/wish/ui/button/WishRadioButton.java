package com.dorrenia.wish.ui.button;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Checkable;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.content.ContextCompat;

import com.dorrenia.cute.R;
import com.dorrenia.wish.ui.text.ThemedTextView;

public class WishRadioButton extends LinearLayout implements Checkable {

    interface OnCheckedChangeListener {
        void onCheckedChanged(@NonNull WishRadioButton radioButton, boolean checked);
    }

    private final AppCompatRadioButton mRadioButton;
    private final ThemedTextView mTitle;
    private final ThemedTextView mDescription;
    @Nullable
    private OnCheckedChangeListener mOnCheckedChangeListener;

    public WishRadioButton(@NonNull Context context) {
        this(context, null);
    }

    public WishRadioButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WishRadioButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        mRadioButton = new AppCompatRadioButton(context);
        mRadioButton.setClickable(false);
        mRadioButton.setFocusable(false);
        addView(mRadioButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        mTitle = new ThemedTextView(context);
        mTitle.setTextColor(ContextCompat.getColor(context, R.color.text_primary));
        texts.addView(mTitle);
        mDescription = new ThemedTextView(context);
        mDescription.setTextColor(ContextCompat.getColor(context, R.color.text_secondary));
        texts.addView(mDescription);
        addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        setOnClickListener(v -> setChecked(true));
    }

    /** Fills in the choice; a disabled choice cannot be checked. */
    public void setupOption(@Nullable CharSequence title, @Nullable CharSequence description, boolean enabled) {
        mTitle.setText(title);
        mDescription.setText(description);
        mDescription.setVisibility(TextUtils.isEmpty(description) ? GONE : VISIBLE);
        setEnabled(enabled);
        if (!enabled) {
            setChecked(false);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        mRadioButton.setEnabled(enabled);
        mTitle.setEnabled(enabled);
        mDescription.setEnabled(enabled);
        setAlpha(enabled ? 1f : 0.5f);
    }

    void setOnCheckedChangeListener(@Nullable OnCheckedChangeListener listener) {
        mOnCheckedChangeListener = listener;
    }

    @Override
    public boolean isChecked() {
        return mRadioButton.isChecked();
    }

    @Override
    public void setChecked(boolean checked) {
        if (checked && !isEnabled()) {
            return;
        }
        if (mRadioButton.isChecked() != checked) {
            mRadioButton.setChecked(checked);
            if (mOnCheckedChangeListener != null) {
                mOnCheckedChangeListener.onCheckedChanged(this, checked);
            }
        }
    }

    @Override
    public void toggle() {
        setChecked(!isChecked());
    }
}
