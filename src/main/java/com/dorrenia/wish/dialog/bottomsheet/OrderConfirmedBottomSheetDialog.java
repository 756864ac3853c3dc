/*
 * Shows an order confirmation sheet. Its title, email and address views start as the layout
 * defines them and are filled and made visible by the chained setters. create also makes a hidden
 * sheet dismiss the dialog. autoDismiss or hideAfter can schedule a dismissal on the main thread.
 */
package com.dorrenia.wish.dialog.bottomsheet;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.cute.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class OrderConfirmedBottomSheetDialog extends BottomSheetDialog {

    /**
     * 20000 ms, so autoDismiss closes the sheet after 20 seconds. The field is protected and not
     * final.
     */
    protected static long DEFAULT_DELAY = 20000L;

    private TextView mTitle;
    private TextView mEmail;
    private TextView mEmailLabel;
    private TextView mAddress;
    private TextView mAddressLabel;

    public static @NonNull OrderConfirmedBottomSheetDialog create(@NonNull Context context) {
        OrderConfirmedBottomSheetDialog bottomSheet = new OrderConfirmedBottomSheetDialog(context);
        BottomSheetUtil.dismissOnCollapse(bottomSheet);
        return bottomSheet;
    }

    protected OrderConfirmedBottomSheetDialog(@NonNull Context context) {
        super(context);
        init();
    }

    protected void init() {
        // The views are looked up after setContentView inflates the layout that contains them.
        setContentView(R.layout.order_confirmed_bottom_sheet);
        mTitle = findViewById(R.id.order_confirmed_bottom_sheet_title);
        mEmail = findViewById(R.id.order_confirmed_bottom_sheet_email);
        mEmailLabel = findViewById(R.id.email_label);
        mAddressLabel = findViewById(R.id.oder_label);
        mAddress = findViewById(R.id.order_confirmed_bottom_sheet_address);
    }

    public @NonNull OrderConfirmedBottomSheetDialog setOrderConfirmedInformation(
            @Nullable String email,
            @Nullable String address) {
        // Email and address are shown only as a pair. If either is null or empty, neither view is
        // changed.
        if (!TextUtils.isEmpty(email) && !TextUtils.isEmpty(address)) {
            mEmail.setText(email);
            mEmail.setVisibility(View.VISIBLE);
            mEmailLabel.setVisibility(View.VISIBLE);
            mAddress.setText(address);
            mAddress.setVisibility(View.VISIBLE);
            mAddressLabel.setVisibility(View.VISIBLE);
        }
        return this;
    }

    public @NonNull OrderConfirmedBottomSheetDialog setTitle(@Nullable String title) {
        // A null or empty title, or a layout without the title view, leaves the title untouched.
        if (mTitle != null && !TextUtils.isEmpty(title)) {
            mTitle.setText(title);
            mTitle.setVisibility(View.VISIBLE);
        }
        return this;
    }

    public @NonNull OrderConfirmedBottomSheetDialog autoDismiss() {
        hideAfter(DEFAULT_DELAY);
        return this;
    }

    public @NonNull OrderConfirmedBottomSheetDialog hideAfter(long milliseconds) {
        // Zero or negative delays schedule nothing.
        if (milliseconds > 0l) {
            // Posting to the main looper runs dismiss on the UI thread, whichever thread calls
            // this. Each call schedules its own dismissal.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismiss();
                }
            }, milliseconds);
        }
        return this;
    }
}
