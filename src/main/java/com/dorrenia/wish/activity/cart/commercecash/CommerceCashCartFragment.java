package com.dorrenia.wish.activity.cart.commercecash;

import android.view.View;

import com.dorrenia.cute.R;
import com.dorrenia.wish.activity.cart.CartFragment;

public class CommerceCashCartFragment extends CartFragment {
    @Override
    public void showItemsView() {
        super.showItemsView();
        if (getView() != null) {
            findViewById(R.id.cart_fragment_shipping_address).setVisibility(View.GONE);
            findViewById(R.id.cart_fragment_promo_code).setVisibility(View.GONE);
        }
    }
}
