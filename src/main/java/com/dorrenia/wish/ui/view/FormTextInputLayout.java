package com.dorrenia.wish.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.wish.ui.text.ErrorableThemedEditText;

public class FormTextInputLayout extends FormInputLayout<String> {
    private static final int[] FIELD_ATTRS = {android.R.attr.hint, android.R.attr.inputType};

    private ErrorableThemedEditText mEditText;

    public FormTextInputLayout(@NonNull Context context) {
        this(context, null);
    }

    public FormTextInputLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FormTextInputLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @NonNull
    @Override
    protected View createField(@NonNull Context context, @Nullable AttributeSet attrs) {
        mEditText = new ErrorableThemedEditText(context);
        TypedArray a = context.obtainStyledAttributes(attrs, FIELD_ATTRS);
        try {
            mEditText.setHint(a.getText(0));
            mEditText.setInputType(a.getInt(1, InputType.TYPE_CLASS_TEXT));
        } finally {
            a.recycle();
        }
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                onFieldChanged();
            }
        });
        mEditText.setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus) {
                onFieldFocusLost();
            }
        });
        return mEditText;
    }

    @NonNull
    @Override
    protected String getFieldValue() {
        return getText();
    }

    @Override
    protected void setFieldErrored(boolean errored) {
        mEditText.setErrored(errored);
    }

    @Override
    protected void focusField() {
        mEditText.requestFocus();
    }

    @NonNull
    public String getText() {
        Editable text = mEditText.getText();
        return text != null ? text.toString() : "";
    }

    public void setText(@Nullable String text) {
        mEditText.setText(text);
        if (text != null) {
            mEditText.setSelection(text.length());
        }
    }

    @Nullable
    public String getHint() {
        CharSequence hint = mEditText.getHint();
        return hint != null ? hint.toString() : null;
    }

    public void setHint(@Nullable String hint) {
        mEditText.setHint(hint);
    }

    /** Empties the field and clears its error. */
    public void clear() {
        mEditText.setText("");
        setErrored(null);
    }
}
