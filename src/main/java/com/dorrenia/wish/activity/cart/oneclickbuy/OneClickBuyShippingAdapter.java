package com.dorrenia.wish.activity.cart.oneclickbuy;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrenia.cute.R;
import com.dorrenia.wish.api.model.WishProduct;
import com.dorrenia.wish.api.model.WishShippingOption;
import com.dorrenia.wish.dialog.addtocart.AddToCartAdapter;

import java.util.List;

public class OneClickBuyShippingAdapter extends RecyclerView.Adapter<AddToCartAdapter.ViewHolder> {
    public interface OnOptionSelectedListener {
        void onOptionSelected(@NonNull WishShippingOption option);
    }

    private final LayoutInflater mInflater;
    private final WishProduct mProduct;
    private final OnOptionSelectedListener mListener;
    private List<WishShippingOption> mOptions;

    public OneClickBuyShippingAdapter(@NonNull Context context, @NonNull WishProduct product,
            @Nullable String variation, @NonNull OnOptionSelectedListener listener) {
        mInflater = LayoutInflater.from(context);
        mProduct = product;
        mListener = listener;
        mOptions = product.getShippingOptions(variation);
    }

    public void setVariation(@Nullable String variation) {
        mOptions = mProduct.getShippingOptions(variation);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public AddToCartAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AddToCartAdapter.ViewHolder(mInflater.inflate(R.layout.add_to_cart_dialog_fragment_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AddToCartAdapter.ViewHolder holder, int position) {
        final WishShippingOption option = mOptions.get(position);
        holder.getOption().setText(option.getShippingTimeString());
        holder.getRoot().setOnClickListener(v -> mListener.onOptionSelected(option));
    }

    @Override
    public int getItemCount() {
        return mOptions.size();
    }
}
