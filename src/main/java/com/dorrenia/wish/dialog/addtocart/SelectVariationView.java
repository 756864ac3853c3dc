package com.dorrenia.wish.dialog.addtocart;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrenia.cute.R;
import com.dorrenia.wish.activity.cart.AddToCartFlowDelegate;
import com.dorrenia.wish.api.model.WishProduct;
import com.dorrenia.wish.databinding.SelectVariationViewBinding;

import java.util.ArrayList;
import java.util.List;

public class SelectVariationView extends LinearLayout {
    public enum AddToCartState {
        SIZE, COLOR
    }

    private final SelectVariationViewBinding mBinding;
    private final MutableLiveData<AddToCartState> mStateObservable = new MutableLiveData<>();
    private final List<AddToCartState> mStates = new ArrayList<>();
    private final List<String> mOptions = new ArrayList<>();
    private int mStateIndex;
    private WishProduct mProduct;
    private AddToCartFlowDelegate.AddToCartCallback mCallback;
    @Nullable
    private String mSize;

    public SelectVariationView(@NonNull Context context) {
        this(context, null);
    }

    public SelectVariationView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mBinding = SelectVariationViewBinding.inflate(LayoutInflater.from(context), this, true);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        mBinding.recyclerView.setAdapter(new RecyclerView.Adapter<AddToCartAdapter.ViewHolder>() {
            @NonNull
            @Override
            public AddToCartAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new AddToCartAdapter.ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.add_to_cart_dialog_fragment_row, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull AddToCartAdapter.ViewHolder holder, int position) {
                String option = mOptions.get(position);
                holder.getOption().setText(option);
                holder.getRoot().setOnClickListener(v -> select(option));
            }

            @Override
            public int getItemCount() {
                return mOptions.size();
            }
        });
        mBinding.xButton.setOnClickListener(v -> mCallback.onCancel());
        mBinding.backButton.setOnClickListener(v -> onBackPressed());
    }

    @NonNull
    public LiveData<AddToCartState> getStateObservable() {
        return mStateObservable;
    }

    public void setup(@NonNull WishProduct product, @NonNull Source source,
            @NonNull AddToCartFlowDelegate.AddToCartCallback callback, @Nullable Bundle extraInfo) {
        mProduct = product;
        mCallback = callback;
        mBinding.productImage.setImage(product.getImage());
        if (!product.getVariationSizes().isEmpty()) {
            mStates.add(AddToCartState.SIZE);
        }
        if (!product.getVariationColors().isEmpty()) {
            mStates.add(AddToCartState.COLOR);
        }
        String preselectedSize = callback.preselectedSize();
        if (preselectedSize != null && product.getVariationSizes().contains(preselectedSize)) {
            select(preselectedSize);
        } else if (mStates.isEmpty()) {
            finish(product.getCommerceDefaultVariationId());
        } else {
            showState(0);
        }
    }

    private void showState(int index) {
        mStateIndex = index;
        AddToCartState state = mStates.get(index);
        mOptions.clear();
        if (state == AddToCartState.SIZE) {
            mOptions.addAll(mProduct.getVariationSizes());
        } else {
            for (String color : mProduct.getVariationColors()) {
                if (mProduct.getVariationId(mSize, color) != null) {
                    mOptions.add(color);
                }
            }
        }
        mBinding.title.setText(state == AddToCartState.SIZE ? R.string.select_size : R.string.select_color);
        mBinding.backButton.setVisibility(index > 0 ? View.VISIBLE : View.GONE);
        mBinding.recyclerView.getAdapter().notifyDataSetChanged();
        mStateObservable.setValue(state);
    }

    private void select(@NonNull String option) {
        if (mStates.get(mStateIndex) == AddToCartState.SIZE) {
            mSize = option;
            if (mStates.contains(AddToCartState.COLOR)) {
                showState(mStates.indexOf(AddToCartState.COLOR));
                return;
            }
            finish(mProduct.getVariationId(option, null));
        } else {
            finish(mProduct.getVariationId(mSize, option));
        }
    }

    private void finish(@Nullable String variationId) {
        if (variationId == null) {
            mCallback.onCancel();
        } else {
            mCallback.onSelection(mProduct.getProductId(), variationId, 1);
        }
    }

    /** Goes back to the previous choice; false when there is none to go back to. */
    public boolean onBackPressed() {
        if (mStateIndex > 0) {
            showState(mStateIndex - 1);
            return true;
        }
        return false;
    }
}
