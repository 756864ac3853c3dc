/*
 * Shows a one-button bottom sheet whose title, description, button label and image are filled
 * through chained setters after create. create also makes a hidden sheet dismiss the dialog, so
 * dragging the sheet away closes it just as the button does. Every dismissal passes through the
 * overridden dismiss. Once forceToBrowseFeed has been called, that dismiss opens BrowseActivity
 * after the sheet closes.
 */
package com.dorrenia.wish.dialog.bottomsheet;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.dorrenia.wish.activity.browse.BrowseActivity;
import com.dorrenia.wish.databinding.AppealStatusUpdateBottomSheetBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class AppealStatusUpdateBottomSheet extends BottomSheetDialog {

    private AppealStatusUpdateBottomSheetBinding mBinding;
    /**
     * Set only by forceToBrowseFeed and never cleared, so every later dismissal of this instance
     * opens the browse screen.
     */
    private boolean mForceToBrowse;

    public static @NonNull AppealStatusUpdateBottomSheet create(@NonNull Context context) {
        AppealStatusUpdateBottomSheet bottomSheet = new AppealStatusUpdateBottomSheet(context);
        // Runs after the constructor, once init has set the content view, so the sheet's behavior
        // can be looked up. If it cannot be found, dismissOnCollapse does nothing.
        BottomSheetUtil.dismissOnCollapse(bottomSheet);
        return bottomSheet;
    }

    private AppealStatusUpdateBottomSheet(@NonNull Context context) {
        super(context);
        init();
    }

    private void init() {
        mBinding = AppealStatusUpdateBottomSheetBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(mBinding.getRoot());

        mBinding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(@NonNull View v) {
                // Goes through the overridden dismiss below, so the button also triggers the
                // forced browse navigation.
                dismiss();
            }
        });
    }

    public @NonNull AppealStatusUpdateBottomSheet title(@NonNull CharSequence text) {
        mBinding.title.setText(text);
        return this;
    }

    public @NonNull AppealStatusUpdateBottomSheet description(@NonNull CharSequence text) {
        mBinding.description.setText(text);
        return this;
    }

    public @NonNull AppealStatusUpdateBottomSheet button(@NonNull CharSequence text) {
        mBinding.button.setText(text);
        return this;
    }

    public @NonNull AppealStatusUpdateBottomSheet image(@DrawableRes int resId) {
        mBinding.image.setImageResource(resId);
        return this;
    }

    /**
     * If set, the BottomSheet cannot be cancelled by pressing the back button or pressing
     * anywhere outside of the BottomSheet.
     *
     * If set, when the BottomSheet is dismissed, the user will be forced to the browse feed.
     */
    public @NonNull AppealStatusUpdateBottomSheet forceToBrowseFeed() {
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        mForceToBrowse = true;
        return this;
    }

    @Override
    public void dismiss() {
        // The sheet closes first, and navigation then starts from the dialog's context.
        super.dismiss();

        if (mForceToBrowse) {
            goToBrowse();
        }
    }

    private void goToBrowse() {
        Intent browseIntent = new Intent(getContext(), BrowseActivity.class);
        getContext().startActivity(browseIntent);
    }
}
