/*
 * Dialog that asks the user to grant location permission through system settings; its button opens
 * this app's details page there. An optional callback is told when the dialog is dismissed.
 */
package com.dorrenia.wish.activity.feed.blue;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.wish.activity.BaseActivity;
import com.dorrenia.wish.databinding.GrantLocationPermissionDialogFragmentBinding;
import com.dorrenia.wish.dialog.BaseDialogFragment;

public class GrantLocationPermissionDialogFragment<A extends BaseActivity> extends BaseDialogFragment<A> {
    private OnDismissCallback mCallback;

    public void setCallback(@Nullable OnDismissCallback callback) {
        mCallback = callback;
    }

    @Override
    public View getContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot true into the given container.
        GrantLocationPermissionDialogFragmentBinding binding = GrantLocationPermissionDialogFragmentBinding.inflate(inflater, container, true);
        binding.grantLocationPermissionOfferDialogButton.setOnClickListener(view -> {
            Intent intent = new Intent();
            // This action with a package URI built from the app's own package name opens the app
            // details screen, where the user can change permissions.
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            Uri uri = Uri.fromParts("package", getContext().getPackageName(), null);
            intent.setData(uri);
            startActivity(intent);
        });
        return binding.getRoot();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The callback runs before the base dismiss handling; with none set, dismissal proceeds as
        // usual.
        if (mCallback != null) {
            mCallback.onDismiss();
        }

        super.onDismiss(dialog);
    }

    public interface OnDismissCallback {
        void onDismiss();
    }
}
