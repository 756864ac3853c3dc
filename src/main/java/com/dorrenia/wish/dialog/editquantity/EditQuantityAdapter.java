/*
 * List adapter that offers the quantities 1 through 15 as strings and highlights one chosen row.
 * getCount and getItem read its own list rather than ArrayAdapter's storage. The dialog sets the
 * chosen index before attaching the adapter. getView paints that row gray and gives every other
 * row the selector background.
 */
package com.dorrenia.wish.dialog.editquantity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.dorrenia.wish.R;
import com.dorrenia.wish.ui.text.ThemedTextView;

import java.util.ArrayList;
import java.util.List;

public class EditQuantityAdapter extends ArrayAdapter<String> {
    /**
     * The loop turns index i into i + 1, so i = 0 gives "1" and i = 14 gives "15".
     */
    private static final int MAX_QUANTITY = 15;
    private int mSelectedPosition;
    private List<String> mQuantities;

    public EditQuantityAdapter(Context context) {
        super(context, R.layout.edit_quantity_dialog_fragment_row);
        // -1 matches no row, since positions start at 0, so nothing is highlighted until
        // setSelection is called.
        mSelectedPosition = -1;
        mQuantities = new ArrayList<>();

        for (int i = 0; i < MAX_QUANTITY; i++) {
            mQuantities.add(Integer.toString(i + 1));
        }
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder viewHolder;
        // A recycled row reuses the holder stored in its tag, which skips inflating and
        // findViewById.
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.edit_quantity_dialog_fragment_row, parent, false);

            viewHolder = new ViewHolder();
            viewHolder.quantity = (ThemedTextView) view.findViewById(R.id.edit_quantity_dialog_row_text);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // Both branches set a background because a recycled view keeps whatever background its
        // previous row had.
        if (mSelectedPosition == position) {
            view.setBackgroundColor(getContext().getResources().getColor(R.color.light_gray_3));
        } else {
            view.setBackgroundResource(R.drawable.dialog_fragment_row_selector);
        }

        viewHolder.quantity.setText(mQuantities.get(position));

        return view;
    }

    @Override
    public int getCount() {
        return mQuantities.size();
    }

    @Override
    public String getItem(int position) {
        return mQuantities.get(position);
    }

    /**
     * Only stores the index; rows already on screen show the change the next time getView draws
     * them.
     */
    public void setSelection(int position) {
        mSelectedPosition = position;
    }

    private class ViewHolder {
        ThemedTextView quantity;
    }
}
