package com.dorrenia.wish.ui.button;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class RadioButtonGroup extends LinearLayout {
    private final List<WishRadioButton> mRadioButtons = new ArrayList<>();

    public RadioButtonGroup(@NonNull Context context) {
        this(context, null);
    }

    public RadioButtonGroup(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadioButtonGroup(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    /** Finds the radio buttons inside the group (call once its content is in place). */
    protected void initRadioButtons() {
        for (WishRadioButton radioButton : mRadioButtons) {
            radioButton.setOnCheckedChangeListener(null);
        }
        mRadioButtons.clear();
        collectRadioButtons(this);
        for (WishRadioButton radioButton : mRadioButtons) {
            radioButton.setOnCheckedChangeListener((button, checked) -> {
                if (checked) {
                    onRadioButtonChecked(button);
                }
            });
        }
    }

    private void collectRadioButtons(@NonNull ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof WishRadioButton) {
                mRadioButtons.add((WishRadioButton) child);
            } else if (child instanceof ViewGroup) {
                collectRadioButtons((ViewGroup) child);
            }
        }
    }

    /** A radio button was checked: the others are unchecked. */
    protected void onRadioButtonChecked(@NonNull WishRadioButton radioButton) {
        for (WishRadioButton other : mRadioButtons) {
            if (other != radioButton) {
                other.setChecked(false);
            }
        }
    }
}
