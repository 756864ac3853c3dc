package com.dorrenia.wish.ui.button;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

public class SliderButton extends FrameLayout implements SeekBar.OnSeekBarChangeListener {
    private static final int CONFIRM_PROGRESS = 90;

    private final SeekBar mSeekBar;
    private final TextView mText;
    private String mSlideText;
    private String mSlideSuccessMessage;
    private OnClickListener mSlideListener;

    public SliderButton(Context context) {
        this(context, null);
    }

    public SliderButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mSeekBar = new SeekBar(context);
        mSeekBar.setMax(100);
        mSeekBar.setOnSeekBarChangeListener(this);
        mText = new TextView(context);
        mText.setGravity(Gravity.CENTER);
        addView(mSeekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(mText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setSlideText(String text) {
        mSlideText = text;
        mText.setText(text);
        mSeekBar.setProgress(0);
        mSeekBar.setEnabled(true);
    }

    public void setSlideSuccessMessageString(String message) {
        mSlideSuccessMessage = message;
    }

    public void setSlideListener(OnClickListener listener) {
        mSlideListener = listener;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (seekBar.getProgress() < CONFIRM_PROGRESS) {
            seekBar.setProgress(0);
            return;
        }
        seekBar.setProgress(seekBar.getMax());
        seekBar.setEnabled(false);
        mText.setText(mSlideSuccessMessage != null ? mSlideSuccessMessage : mSlideText);
        if (mSlideListener != null) {
            mSlideListener.onClick(this);
        }
    }
}
