package com.dorrenia.wish.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.dorrenia.cute.R;
import com.dorrenia.wish.ui.text.ThemedTextView;

public abstract class FormInputLayout<T> extends LinearLayout {

    public interface OnFieldChangedListener<T> {
        void onFieldChanged(T changedTo);
    }

    public interface OnVerifyFieldListener<T> {
        /** The error to show for this value, or null when it is valid. */
        @Nullable
        String getErrorMessage(T formText);
    }

    private final ThemedTextView mLabel;
    private final ThemedTextView mError;
    @Nullable
    private OnFieldChangedListener<T> mOnFieldChangedListener;
    @Nullable
    private OnVerifyFieldListener<T> mOnVerifyFieldListener;
    private boolean mErrored;

    public FormInputLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);

        mLabel = new ThemedTextView(context);
        mLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_twelve));
        mLabel.setTextColor(ContextCompat.getColor(context, R.color.text_secondary));
        mLabel.setVisibility(GONE);
        addView(mLabel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        View field = createField(context, attrs);
        addView(field, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        mError = new ThemedTextView(context);
        mError.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_twelve));
        mError.setTextColor(ContextCompat.getColor(context, R.color.red));
        mError.setVisibility(GONE);
        addView(mError, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Makes the field view, from the layout's attributes. */
    @NonNull
    protected abstract View createField(@NonNull Context context, @Nullable AttributeSet attrs);

    /** The field's current value. */
    protected abstract T getFieldValue();

    /** Shows (or stops showing) the field itself as errored. */
    protected abstract void setFieldErrored(boolean errored);

    /** Puts the focus in the field. */
    protected abstract void focusField();

    @NonNull
    public String getLabel() {
        return mLabel.getText().toString();
    }

    public void setLabel(@Nullable String label) {
        mLabel.setText(label);
        mLabel.setVisibility(TextUtils.isEmpty(label) ? GONE : VISIBLE);
    }

    public void setOnFieldChangedListener(@Nullable OnFieldChangedListener<T> listener) {
        mOnFieldChangedListener = listener;
    }

    public void setOnVerifyFormListener(@Nullable OnVerifyFieldListener<T> listener) {
        mOnVerifyFieldListener = listener;
    }

    /** Shows the error under the field; an empty or null error clears it. */
    public void setErrored(@Nullable String error) {
        setErrored(error, false);
    }

    /** Shows the error under the field, and puts the focus in the field if asked to. */
    public void setErrored(@Nullable String error, boolean requestFocus) {
        mErrored = !TextUtils.isEmpty(error);
        mError.setText(error);
        mError.setVisibility(mErrored ? VISIBLE : GONE);
        setFieldErrored(mErrored);
        if (mErrored && requestFocus) {
            focusField();
        }
    }

    /** For the subclass: the field's value changed. */
    protected void onFieldChanged() {
        T value = getFieldValue();
        if (mErrored) {
            verify(value);
        }
        if (mOnFieldChangedListener != null) {
            mOnFieldChangedListener.onFieldChanged(value);
        }
    }

    /** For the subclass: the field lost the focus, so its value is checked. */
    protected void onFieldFocusLost() {
        verify(getFieldValue());
    }

    private void verify(T value) {
        if (mOnVerifyFieldListener != null) {
            setErrored(mOnVerifyFieldListener.getErrorMessage(value));
        }
    }
}
