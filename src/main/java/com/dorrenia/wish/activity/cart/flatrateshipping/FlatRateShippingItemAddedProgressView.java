/*
 * Shows a padded card with a heading, a description and a progress bar, all filled from a flat
 * rate shipping spec. The constructor inflates the layout into this view and sets its size and
 * padding. Setup then copies the spec's title, subtitle and progress into the bound views, so it
 * must come after construction but can run any number of times.
 */
package com.dorrenia.wish.activity.cart.flatrateshipping;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorrenia.cute.R;
import com.dorrenia.wish.api.model.FlatRateShippingSpec;
import com.dorrenia.wish.databinding.FlatRateShippingItemAddedProgressBinding;

public class FlatRateShippingItemAddedProgressView extends ConstraintLayout {

    FlatRateShippingItemAddedProgressBinding mBinding;

    public FlatRateShippingItemAddedProgressView(@NonNull Context context) {
        this(context, null);
    }

    public FlatRateShippingItemAddedProgressView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlatRateShippingItemAddedProgressView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBinding
            = FlatRateShippingItemAddedProgressBinding.inflate(LayoutInflater.from(getContext()), this, true);

        int padding = getResources().getDimensionPixelSize(R.dimen.twenty_four_padding);
        setPadding(padding, padding, padding, padding);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setup(@NonNull FlatRateShippingSpec shippingSpec) {
        mBinding.mainText.setText(shippingSpec.getTitle());
        mBinding.descriptionText.setText(shippingSpec.getSubtitle());
        // With the maximum fixed at 1.0, the spec's progress is read as a fraction: 0.4 fills 40
        // percent of the bar and 1.0 fills all of it.
        mBinding.progressBar.setMax(1.0f);
        mBinding.progressBar.setProgress((float) shippingSpec.getProgress());
        mBinding.progressBar.setProgressColor(getResources().getColor(R.color.banner_text_green));
    }
}
