/*
 * Header bar shown above the pickup feed, with a title and a clickable spinner that shows the
 * current zipcode text. setup fills both from the tab info and forwards spinner clicks to the
 * given callback, and setSpinnerText lets the feed view overwrite the spinner label after a postal
 * code is submitted.
 */
package com.dorrenia.wish.activity.feed.blue;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.wish.activity.feed.BaseFeedHeaderView;
import com.dorrenia.wish.api.model.WishBluePickupTabInfo;
import com.dorrenia.wish.databinding.BluePickupZipcodeHeaderBinding;

public class BluePickupZipcodeHeaderView extends BaseFeedHeaderView {
    private BluePickupZipcodeHeaderBinding mBinding;

    public BluePickupZipcodeHeaderView(@NonNull Context context) {
        this(context, null);
    }

    public BluePickupZipcodeHeaderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Inflated with attachToRoot true, so the layout becomes this view's child without being
        // added separately.
        mBinding = BluePickupZipcodeHeaderBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    public void setup(@NonNull WishBluePickupTabInfo pickupTabInfo, @NonNull final EntryCallback callback) {
        mBinding.title.setText(pickupTabInfo.getTitle());
        mBinding.spinner.setText(pickupTabInfo.getSpinnerText());

        // Each setup call replaces the previous click listener.
        mBinding.spinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(@NonNull final View view) {
                callback.onSpinnerClicked();
            }
        });
    }

    public void setSpinnerText(@NonNull final String text) {
        mBinding.spinner.setText(text);
    }

    public interface EntryCallback {
        void onSpinnerClicked();
    }

    /**
     * The header holds no images, so there is nothing to release or restore.
     */
    @Override
    public void releaseImages() {
        //do nothing
    }

    @Override
    public void restoreImages() {
        //do nothing
    }
}
