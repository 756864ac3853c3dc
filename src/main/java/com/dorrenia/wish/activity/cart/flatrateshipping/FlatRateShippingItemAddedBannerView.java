/*
 * Builds a vertically stacked, padded banner from an inflated layout and fills its title and
 * subtitle from a flat rate shipping spec's dialog text. The constructor does all the layout work,
 * so setup only swaps text and can be called more than once.
 */
package com.dorrenia.wish.activity.cart.flatrateshipping;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.cute.R;
import com.dorrenia.wish.api.model.FlatRateShippingSpec;
import com.dorrenia.wish.databinding.FlatRateShippingItemAddedBannerBinding;

public class FlatRateShippingItemAddedBannerView extends LinearLayout {

    /**
     * Created once in the constructor, so setup can rely on it already holding the inflated title
     * and subtitle views.
     */
    FlatRateShippingItemAddedBannerBinding mBinding;

    public FlatRateShippingItemAddedBannerView(@NonNull Context context) {
        this(context, null);
    }

    public FlatRateShippingItemAddedBannerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlatRateShippingItemAddedBannerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with attach set to true puts the layout's children directly inside this
        // LinearLayout instead of returning a separate root.
        mBinding
            = FlatRateShippingItemAddedBannerBinding.inflate(LayoutInflater.from(getContext()), this, true);

        int padding = getResources().getDimensionPixelSize(R.dimen.twenty_four_padding);
        setPadding(padding, padding, padding, padding);
        setOrientation(VERTICAL);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setup(@NonNull FlatRateShippingSpec shippingSpec) {
        mBinding.title.setText(shippingSpec.getDialogTitle());
        mBinding.subtitle.setText(shippingSpec.getDialogSubtitle());
    }
}
