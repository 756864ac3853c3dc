package com.dorrenia.wish.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;

public class FormSpinnerLayout extends FormInputLayout<String> {
    private AppCompatSpinner mSpinner;

    public FormSpinnerLayout(@NonNull Context context) {
        this(context, null);
    }

    public FormSpinnerLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FormSpinnerLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @NonNull
    @Override
    protected View createField(@NonNull Context context, @Nullable AttributeSet attrs) {
        mSpinner = new AppCompatSpinner(context);
        mSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                onFieldChanged();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                onFieldChanged();
            }
        });
        return mSpinner;
    }

    @NonNull
    @Override
    protected String getFieldValue() {
        Object item = mSpinner.getSelectedItem();
        return item != null ? item.toString() : "";
    }

    @Override
    protected void setFieldErrored(boolean errored) {
        mSpinner.setActivated(errored);
    }

    @Override
    protected void focusField() {
        mSpinner.requestFocus();
    }

    @NonNull
    public Spinner getSpinner() {
        return mSpinner;
    }

    public int getSpinnerIndex() {
        return mSpinner.getSelectedItemPosition();
    }

    public void setSpinnerIndex(int index) {
        mSpinner.setSelection(index);
    }
}
