package com.dorrenia.wish.api.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class ProductDetailsRelatedRowSpec {
    @Nullable
    private final String mTitle;
    private final List<WishProduct> mProducts = new ArrayList<>();

    public ProductDetailsRelatedRowSpec(@NonNull JSONObject json) throws JSONException, ParseException {
        mTitle = json.isNull("title") ? null : json.optString("title", null);
        JSONArray products = json.getJSONArray("products");
        for (int i = 0; i < products.length(); i++) {
            mProducts.add(new WishProduct(products.getJSONObject(i)));
        }
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @NonNull
    public List<WishProduct> getProducts() {
        return mProducts;
    }
}
