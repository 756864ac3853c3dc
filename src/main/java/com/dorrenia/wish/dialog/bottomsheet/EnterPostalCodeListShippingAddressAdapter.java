/*
 * Backs a list of shipping addresses for postal-code entry, optionally preceded by a header row.
 * setShippingInfo rebuilds the flat item list, putting a Header marker at position 0 when enabled
 * and keeping only addresses with a non-empty zip code, then notifies the list. getView builds one
 * of two rows. A header row's click asks the callback to register a location; an address row shows
 * street line one, and its click passes that address to the callback. The two view types keep
 * recycled rows from crossing layouts.
 */
package com.dorrenia.wish.dialog.bottomsheet;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.cute.R;
import com.dorrenia.wish.api.model.WishShippingInfo;
import com.dorrenia.wish.dialog.address.EnterPostalCodeListDialog;
import com.dorrenia.wish.extensions.ViewUtils;
import com.dorrenia.wish.ui.text.ThemedTextView;

import java.util.ArrayList;
import java.util.List;

public class EnterPostalCodeListShippingAddressAdapter extends BaseAdapter {

    /**
     * Marker object that stands for the header row; getView and getItemViewType detect it with
     * instanceof.
     */
    public static class Header {

    }

    private boolean mHeaderEnabled;
    private ViewGroup mRoot;
    private Context mContext;
    private EnterPostalCodeListDialog.Callback mCallback;
    /**
     * Holds Header and WishShippingInfo objects mixed together, hence the Object element type.
     */
    private List<Object> mShippingInfo;

    public EnterPostalCodeListShippingAddressAdapter(@NonNull Context context, @NonNull ViewGroup root, @NonNull EnterPostalCodeListDialog.Callback callback, boolean headerEnabled) {
        mContext = context;
        mRoot = root;
        mCallback = callback;
        mHeaderEnabled = headerEnabled;
        // Starting from null leaves the list empty except for the header, when that is enabled.
        setShippingInfo(null);
    }

    public void setShippingInfo(@Nullable List<WishShippingInfo> shippingInfo) {
        // A fresh list is built on each call. Example: with the header enabled and three
        // addresses, one of them with an empty zip code, the list holds three items: the header
        // and two addresses.
        mShippingInfo = new ArrayList<>();
        if(mHeaderEnabled) {
            mShippingInfo.add(new Header());
        }

        if(shippingInfo != null) {
            for (WishShippingInfo info : shippingInfo) {
                if (!TextUtils.isEmpty(info.getZipCode())) {
                    mShippingInfo.add(info);
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mShippingInfo.size();
    }

    @Override
    public @NonNull View getView(int i, @Nullable View view, @Nullable ViewGroup viewGroup) {
        // A recycled view can be reused as is, because getItemViewType makes the list pass in only
        // a view of the same type.
        ThemedTextView textView = (ThemedTextView) view;
        Object object = getItem(i);
        if (object instanceof Header) {
            if (textView == null) {
                textView = (ThemedTextView) LayoutInflater.from(mContext)
                        .inflate(R.layout.enter_postal_code_bottom_sheet_shipping_address_header, mRoot, false);
            }
            // Listeners are set on every bind, since a recycled view may still carry the listener
            // of another item.
            textView.setOnClickListener(view1 -> mCallback.registerLocation());
        } else {
            // An out-of-range position yields null from getItem and lands here. A snippet row is
            // then inflated but left without text or a listener.
            WishShippingInfo shippingInfo = (WishShippingInfo) object;
            if (textView == null) {
                textView = (ThemedTextView) LayoutInflater.from(mContext)
                        .inflate(R.layout.enter_postal_code_bottom_sheet_shipping_address_snippet, mRoot, false);
            }
            if(shippingInfo != null) {
                String streetAddress = shippingInfo.getStreetAddressLineOne();
                ViewUtils.setTextOrHide(textView, streetAddress);
                textView.setOnClickListener(view12 -> {
                    mCallback.onShippingInfoSelected(shippingInfo);
                });
            }
        }
        return textView;
    }

    @Override
    public int getItemViewType(int position){
        Object object = getItem(position);
        if(object instanceof Header) {
            // 0 marks the header and 1 an address; both must stay below getViewTypeCount.
            return 0;
        }
        return 1;
    }

    @Override
    public @Nullable Object getItem(int position) {
        if (position >= mShippingInfo.size() || position < 0) {
            return null;
        }
        return mShippingInfo.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so ids shift whenever the list is rebuilt.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }
}
