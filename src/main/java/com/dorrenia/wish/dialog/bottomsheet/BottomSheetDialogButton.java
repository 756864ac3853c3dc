/*
 * Builds a single button decoration for a host bottom sheet. init inflates the layout once, the
 * chained setters restyle the button or its container, and getDecoration hands the container to
 * the host. A press dismisses the host's sheet and then calls the registered handler. This needs
 * setup to have given the decorator a host.
 */
package com.dorrenia.wish.dialog.bottomsheet;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.wish.databinding.BottomSheetDialogButtonBinding;
import com.dorrenia.wish.ui.text.ThemedTextView;

public class BottomSheetDialogButton extends BasicBottomSheetDecorator {

    public interface BottomSheetButtonHandler {
        void onButtonPressed();
    }

    private BottomSheetDialogButtonBinding mBinding;
    private BottomSheetButtonHandler mButtonHandler;

    public static @NonNull BottomSheetDialogButton create(@NonNull Context context) {
        return new BottomSheetDialogButton(context);
    }

    private BottomSheetDialogButton(@NonNull Context context) {
        super(context);
        init();
    }

    protected void init() {
        // Inflated without a parent; the host attaches the container returned by getDecoration.
        mBinding = BottomSheetDialogButtonBinding.inflate(LayoutInflater.from(getContext()), null, false);
        mBinding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(@NonNull View v) {
                // A press does nothing until both a host sheet and a handler exist. The sheet is
                // dismissed before the handler runs.
                if (getBottomSheet() != null && mButtonHandler != null) {
                    getBottomSheet().dismiss();
                    mButtonHandler.onButtonPressed();
                }
            }
        });
    }

    public @NonNull BottomSheetDialogButton setButtonHandler(@Nullable BottomSheetButtonHandler buttonHandler) {
        mButtonHandler = buttonHandler;
        return this;
    }

    public @NonNull BottomSheetDialogButton setButtonText(@Nullable String buttonText) {
        mBinding.button.setText(buttonText);
        return this;
    }

    public @NonNull BottomSheetDialogButton setButtonTextSize(int unit, float size) {
        mBinding.button.setTextSize(unit, size);
        return this;
    }

    public @NonNull BottomSheetDialogButton setButtonTextColor(int textColor) {
        mBinding.button.setTextColor(textColor);
        return this;
    }

    public @NonNull BottomSheetDialogButton setButtonBackground(Drawable background) {
        mBinding.button.setBackground(background);
        return this;
    }

    public @NonNull BottomSheetDialogButton setContainerBackgroundColor(int color) {
        mBinding.buttonContainer.setBackgroundColor(color);
        return this;
    }

    public @NonNull BottomSheetDialogButton unboldButtonText() {
        mBinding.button.setTypeface(Typeface.NORMAL);
        return this;
    }

    public @NonNull BottomSheetDialogButton setButtonTextLeftAligned() {
        mBinding.button.setGravity(Gravity.START);
        mBinding.button.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        return this;
    }

    /**
     * Replaces the button text with textOfButton and colors only the first occurrence of
     * textToColor.
     */
    public @NonNull BottomSheetDialogButton setPartialButtonTextColor(String textOfButton, String textToColor, int color) {
        setPartialColor(mBinding.button, textOfButton, textToColor, color);
        return this;
    }

    private void setPartialColor(ThemedTextView textView, String textOfButton, String textToColor, int color) {
        // The SPANNABLE buffer type makes getText return a Spannable, which the cast on the next
        // line relies on.
        textView.setText(textOfButton, TextView.BufferType.SPANNABLE);
        Spannable s = (Spannable) textView.getText();
        // Example: textOfButton "Pay now" and textToColor "now" give start 4 and a span from 4 to
        // 7. If textToColor does not occur, start is -1 and the text stays uncolored.
        int start = textOfButton.indexOf(textToColor);
        if (start >= 0) {
            // EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge of the range out of the
            // color.
            s.setSpan(new ForegroundColorSpan(color), start,
                    start + textToColor.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    public BottomSheetDialogButton removeMarginAndAddPadding(int buttonPadding, int containerPadding) {

        // The button now fills its container on both axes with zero margins, so its padding alone
        // sets the spacing.
        LinearLayout.LayoutParams newLayoutParams =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
        newLayoutParams.setMargins(0,0,0,0);

        mBinding.button.setLayoutParams(newLayoutParams);
        // buttonPadding becomes the left and right padding, and containerPadding the top and
        // bottom.
        mBinding.button.setPadding(buttonPadding, containerPadding, buttonPadding, containerPadding);

        return this;
    }

    @Override
    public @NonNull View getDecoration() {
        return mBinding.buttonContainer;
    }

    @Override
    public int getInsertionIndex() {
        return -1;
    }
}
