/*
 * Bottom-anchored dialog that lets the user pick a new quantity for a cart item. The factory
 * places the item in the arguments. getContentView reads it back, shows its image and preselects
 * its current quantity in an EditQuantityAdapter. Tapping a row returns the chosen number through
 * makeSelection under RESULT_QUANTITY, while the X button cancels without returning a result.
 */
package com.dorrenia.wish.dialog.editquantity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.dorrenia.wish.R;
import com.dorrenia.wish.activity.BaseActivity;
import com.dorrenia.wish.api.model.WishCartItem;
import com.dorrenia.wish.dialog.BaseDialogFragment;
import com.dorrenia.wish.ui.image.AutoReleasableImageView;
import com.dorrenia.wish.ui.image.NetworkImageView;
import com.dorrenia.wish.util.DisplayUtil;

public class EditQuantityDialogFragment<A extends BaseActivity> extends BaseDialogFragment {
    private static final String ARGUMENT_CART_ITEM = "ArgumentCartItem";
    /**
     * Public so callers can read the chosen quantity from the result bundle.
     */
    public static final String RESULT_QUANTITY = "ResultQuantity";
    private EditQuantityAdapter mAdapter;

    public static EditQuantityDialogFragment<BaseActivity> createEditQuantityDialog(WishCartItem cartItem) {
        EditQuantityDialogFragment<BaseActivity> fragment = new EditQuantityDialogFragment<>();
        Bundle args = new Bundle();
        args.putParcelable(ARGUMENT_CART_ITEM, cartItem);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    }

    @Override
    public int getDialogWidth() {
        // The width is clamped to the resource maximum; for example, a 1080 px display with a 600
        // px maximum gives 600.
        int width = (int) DisplayUtil.getDisplayWidth();
        int maxWidth = getResources().getDimensionPixelSize(R.dimen.bottom_dialog_fragment_max_width);
        return width > maxWidth ? maxWidth : width;
    }

    @Override
    public View getContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        WishCartItem cartItem = args.getParcelable(ARGUMENT_CART_ITEM);
        // Without a cart item in the arguments, no content view is built.
        if (cartItem == null) {
            return null;
        }

        View view = inflater.inflate(R.layout.edit_quantity_dialog_fragment, container, false);

        NetworkImageView productImage = (NetworkImageView) view.findViewById(R.id.edit_quantity_dialog_product_image);
        productImage.setImage(cartItem.getImage());

        AutoReleasableImageView xButton = (AutoReleasableImageView) view.findViewById(R.id.edit_quantity_dialog_x_button);
        xButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });

        ListView listView = (ListView) view.findViewById(R.id.edit_quantity_dialog_list_view);
        mAdapter = new EditQuantityAdapter(getContext());
        // Quantities start at 1 and rows at 0, so a quantity of 3 selects row 2. A quantity below
        // 1 or above 15 matches no row, and then nothing is highlighted.
        mAdapter.setSelection(cartItem.getQuantity() - 1);
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle args = new Bundle();
                // Parses the row label back into a number: position 4 holds "5", which yields 5.
                args.putInt(RESULT_QUANTITY, Integer.parseInt(mAdapter.getItem(position)));
                // The position is passed together with the bundle that holds the quantity.
                makeSelection(position, args);
            }
        });

        return view;
    }
}
