package com.dorrenia.wish.dialog.addtocart.sizecolorselector;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.cute.R;
import com.dorrenia.wish.api.model.WishProduct;
import com.dorrenia.wish.databinding.SizeColorSelectorViewBinding;
import com.dorrenia.wish.dialog.addtocart.Source;

import java.util.List;

public class SizeColorSelectorView extends LinearLayout {
    public interface SizeColorSelectorCallback {
        void onContinue(@Nullable String size, @Nullable String color);
    }

    private final RadioGroup mSizes;
    private final RadioGroup mColors;
    private final Button mContinueButton;
    private WishProduct mProduct;
    @Nullable
    private String mSize;
    @Nullable
    private String mColor;

    public SizeColorSelectorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        SizeColorSelectorViewBinding.inflate(LayoutInflater.from(context), this, true);
        mSizes = findViewById(R.id.size_color_selector_sizes);
        mColors = findViewById(R.id.size_color_selector_colors);
        mContinueButton = findViewById(R.id.size_color_selector_continue);
    }

    public void setup(@NonNull WishProduct product, @NonNull Source source, @NonNull SizeColorSelectorCallback callback) {
        mProduct = product;
        addOptions(mSizes, product.getVariationSizes(), true);
        addOptions(mColors, product.getVariationColors(), false);
        mContinueButton.setOnClickListener(v -> callback.onContinue(mSize, mColor));
        refreshContinueButton();
    }

    private void addOptions(@NonNull RadioGroup group, @NonNull List<String> options, boolean sizes) {
        group.removeAllViews();
        for (String option : options) {
            RadioButton button = new RadioButton(getContext());
            button.setText(option);
            button.setOnClickListener(v -> {
                if (sizes) {
                    mSize = option;
                } else {
                    mColor = option;
                }
                refreshContinueButton();
            });
            group.addView(button);
        }
    }

    private void refreshContinueButton() {
        mContinueButton.setEnabled((mSize != null || mProduct.getVariationSizes().isEmpty())
                && (mColor != null || mProduct.getVariationColors().isEmpty()) && getCurrentVariation() != null);
    }

    /** The variation of the picked size and color, or null if the product has none in them. */
    @Nullable
    public String getCurrentVariation() {
        return mProduct.getVariationId(mSize, mColor);
    }
}
