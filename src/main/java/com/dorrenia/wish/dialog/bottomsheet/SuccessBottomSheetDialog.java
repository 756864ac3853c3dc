package com.dorrenia.wish.dialog.bottomsheet;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.cute.R;
import com.dorrenia.wish.ui.text.ThemedTextView;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class SuccessBottomSheetDialog extends BottomSheetDialog {
    /** Told when the sheet has closed, by itself or by the user. */
    public interface SuccessBottomSheetDialogDismissCallback {
        void onDismiss();
    }

    static final long AUTO_DISMISS_DELAY_MS = 2000;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mDismissRunnable = this::dismiss;
    private final ImageView mCheckImage;
    private final ThemedTextView mTitle;
    private final ThemedTextView mMessage;
    private boolean mAutoDismiss;

    public SuccessBottomSheetDialog(@NonNull Context context) {
        super(context);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.success_bottom_sheet_dialog, null, false);
        mCheckImage = view.findViewById(R.id.success_bottom_sheet_dialog_check_image);
        mTitle = view.findViewById(R.id.success_bottom_sheet_dialog_title);
        mMessage = view.findViewById(R.id.success_bottom_sheet_dialog_message);
        setContentView(view);
    }

    @NonNull
    public static SuccessBottomSheetDialog create(Context context) {
        return new SuccessBottomSheetDialog(context);
    }

    @Override
    public void setTitle(@Nullable CharSequence title) {
        mTitle.setText(title);
        mTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
    }

    public void setMessage(@Nullable CharSequence message) {
        mMessage.setText(message);
        mMessage.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
    }

    public void hideCheckImage() {
        mCheckImage.setVisibility(View.GONE);
    }

    /** Closes the sheet {@link #AUTO_DISMISS_DELAY_MS} after it is shown. */
    public void autoDismiss() {
        mAutoDismiss = true;
    }

    public void setDismissCallback(@Nullable SuccessBottomSheetDialogDismissCallback callback) {
        setOnDismissListener(callback == null ? null : dialog -> callback.onDismiss());
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (mAutoDismiss) {
            mHandler.postDelayed(mDismissRunnable, AUTO_DISMISS_DELAY_MS);
        }
    }

    @Override
    protected void onStop() {
        mHandler.removeCallbacks(mDismissRunnable);
        super.onStop();
    }
}
