/*
 * Builds one product row for the order-confirmed screen entirely in its constructor. It inflates
 * the row layout into itself and fills in the title, the optional store name, the optional
 * instructions and the optional QR image. It also wires two taps: the product image opens
 * ProductDetailsActivity seeded only with the product id, and the instructions open
 * WebViewActivity on the instructions link when one is given.
 */
package com.dorrenia.wish.activity.orderconfirmed;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorrenia.cute.R;
import com.dorrenia.wish.activity.productdetails.ProductDetailsActivity;
import com.dorrenia.wish.activity.webview.WebViewActivity;
import com.dorrenia.wish.api.model.WishImage;
import com.dorrenia.wish.api.model.WishProduct;
import com.dorrenia.wish.extensions.ViewUtils;
import com.dorrenia.wish.ui.image.NetworkImageView;

public class OrderConfirmedProductSummaryRowView extends ConstraintLayout {
    /**
     * Title and product image are required. The nullable values hide their views instead: the
     * store name through setTextOrHide, and the instructions and QR container by being set to
     * GONE.
     */
    protected OrderConfirmedProductSummaryRowView(@NonNull Context context, @NonNull final String productId,
                                                  @NonNull String title, @Nullable final String instructions, @Nullable final String instructionsLink,
                                                  @Nullable String storeName, @NonNull WishImage productImage, @Nullable WishImage qrImage) {
        super(context);

        // Inflating with this as root attaches the layout's children to this ConstraintLayout, so
        // the lookups below search this row's own tree.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.order_confirmed_product_summary_row, this);

        TextView titleView = view.findViewById(R.id.order_confirmed_product_summary_row_title);
        TextView instructionsView = view.findViewById(R.id.order_confirmed_product_summary_row_instructions);
        TextView storeNameView = view.findViewById(R.id.order_confirmed_product_summary_row_store_name);
        NetworkImageView productImageView = view.findViewById(R.id.order_confirmed_product_summary_row_product_image);

        FrameLayout qrImageContainer = view.findViewById(R.id.order_confirmed_product_summary_row_qr_image_container);
        NetworkImageView qrImageView = view.findViewById(R.id.order_confirmed_product_summary_row_qr_image);

        titleView.setText(title);
        ViewUtils.setTextOrHide(storeNameView, storeName);
        // The text is set even when null; the view is GONE in that case, so nothing shows.
        instructionsView.setVisibility(instructions != null ? View.VISIBLE : View.GONE);
        instructionsView.setText(instructions);

        // Without a link the instructions stay plain text with no click handling. A link without
        // instructions attaches a listener to a hidden view.
        if (instructionsLink != null) {
            instructionsView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(@NonNull View v) {
                    startWebViewActivity(instructionsLink);
                }
            });
        }

        productImageView.setImage(productImage);
        productImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(@NonNull View v) {
                startProductDetails(productId);
            }
        });

        // The container, not just the image view, is hidden, so no empty QR frame takes up space
        // when there is no QR image.
        qrImageContainer.setVisibility(qrImage == null ? View.GONE : View.VISIBLE);
        qrImageView.setImage(qrImage);
    }

    private void startWebViewActivity(@NonNull String url) {
        Intent intent = new Intent();
        intent.setClass(getContext(), WebViewActivity.class);
        // The URL travels under a literal string key, so the reading side must use exactly the
        // same key.
        intent.putExtra("ExtraUrl", url);
        getContext().startActivity(intent);
    }

    private void startProductDetails(@NonNull String productId) {
        Intent intent = new Intent();
        intent.setClass(getContext(), ProductDetailsActivity.class);
        // The details screen is started from a product object that carries only the id passed to
        // this row.
        WishProduct product = new WishProduct(productId);
        ProductDetailsActivity.addInitialProduct(intent, product);
        getContext().startActivity(intent);
    }
}
