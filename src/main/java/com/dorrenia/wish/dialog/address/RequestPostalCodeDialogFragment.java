/*
 * A dialog that asks the user for a postal code or for their location. The factory stores a
 * RequestPostalCodePopupSpec under "ArgumentPopupSpec", and getContentView reads it back to set
 * the title. The location and submit buttons go through a PostalCodeCallback supplied by setup.
 * Clicks do nothing until setup has given a non-null callback. Results come back through
 * showPostalCodeError, showLocationError or onSuccess, and every dismiss path tells the callback.
 * The hooks hasImage, showXButton and isFullScreen return true here and decide the header, the
 * close button and the dialog size.
 */
package com.dorrenia.wish.dialog.address;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.wish.activity.BaseActivity;
import com.dorrenia.wish.analytics.WishAnalyticsLogger;
import com.dorrenia.wish.api.model.RequestPostalCodePopupSpec;
import com.dorrenia.wish.api.model.WishLoginAction;
import com.dorrenia.wish.api.service.standalone.GetLoginActionService;
import com.dorrenia.wish.databinding.RequestPostalCodeDialogFragmentBinding;
import com.dorrenia.wish.dialog.BaseDialogFragment;

public class RequestPostalCodeDialogFragment
        extends BaseDialogFragment<BaseActivity>
        implements GetLoginActionService.SuccessCallback, PostalCodeDialog {
    @Nullable
    public static RequestPostalCodeDialogFragment
    createRequestPostalCodeDialogFragment(@Nullable RequestPostalCodePopupSpec spec) {
        // A null spec gives no dialog, so callers must handle a null result.
        if (spec == null) {
            return null;
        }
        RequestPostalCodeDialogFragment fragment = new RequestPostalCodeDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("ArgumentPopupSpec", spec);
        fragment.setArguments(bundle);
        return fragment;
    }

    private RequestPostalCodeDialogFragmentBinding mBinding;
    private RequestPostalCodePopupSpec mSpec;
    private PostalCodeCallback mCallback;

    /**
     * A null callback makes both action buttons no-ops, and dismissal then notifies no one.
     */
    public void setup(@Nullable PostalCodeCallback callback) {
        mCallback = callback;
    }

    @Nullable
    @Override
    public View getContentView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // Without arguments there is no spec, so the dialog closes itself and builds no view.
        if (bundle == null) {
            // Should never happen.
            dismiss();
            return null;
        }
        WishAnalyticsLogger.WishAnalyticsEvent.IMPRESSION_REQUEST_POSTAL_CODE.log();
        mSpec = bundle.getParcelable("ArgumentPopupSpec");
        mBinding = RequestPostalCodeDialogFragmentBinding.inflate(LayoutInflater.from(getContext()),
                container, true);

        // These are decided by overridable hooks, which all return true in this class.
        mBinding.header.setVisibility(hasImage() ? View.VISIBLE : View.GONE);
        mBinding.xButton.setVisibility(showXButton() ? View.VISIBLE : View.GONE);
        mBinding.xButton.setOnClickListener(view -> {
            WishAnalyticsLogger.WishAnalyticsEvent.CLICK_DISMISS_REQUEST_POSTAL_CODE.log();
            dismiss();
        });
        mBinding.requestPostalCodeView.setTitle(mSpec.getTitle());
        mBinding.requestPostalCodeView.setLocationButtonOnClickListener(view -> {
            if (mCallback != null) {
                // The view goes into loading state before the callback runs. Only a later error
                // display or dismissal moves the user on.
                mBinding.requestPostalCodeView.toggleLoading(true);
                mCallback.registerLocation(null);
            }

        });
        mBinding.requestPostalCodeView.setSubmitButtonOnClickListener(view -> {
            if (mCallback != null) {
                Editable text = mBinding.requestPostalCodeView.getFieldText();
                // An empty or null field does nothing: no loading state and no submission.
                if (!TextUtils.isEmpty(text)) {
                    mBinding.requestPostalCodeView.toggleLoading(true);
                    mCallback.submitPostalCode(text.toString(), false);
                }
            }
        });
        return mBinding.getRoot();
    }

    /**
     * In full-screen mode the dialog fills the width and height. Otherwise the base dialog's sizes
     * are used.
     */
    @Override
    public int getDialogWidth() {
        if (isFullScreen()) {
            return ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            return super.getDialogWidth();
        }
    }

    @Override
    public int getDialogHeight() {
        if (isFullScreen()) {
            return ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            return super.getDialogHeight();
        }
    }

    @Override
    public void showPostalCodeError(@Nullable String errorMessage, boolean allowsLocationOverride) {
        mBinding.requestPostalCodeView.showPostalCodeError(errorMessage);
    }

    @Override
    public void showLocationError(@Nullable String errorMessage) {
        mBinding.requestPostalCodeView.showLocationError(errorMessage);
    }

    /**
     * The callback's onDismiss runs after the base dismissal, both here and in
     * dismissAllowingStateLoss, so it hears about either path.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (mCallback != null) {
            mCallback.onDismiss();
        }
    }

    @Override
    public void dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss();
        if (mCallback != null) {
            mCallback.onDismiss();
        }
    }

    @Override
    public void onSuccess(@Nullable WishLoginAction wishLoginAction) {
        dismiss();
    }

    public boolean hasImage() {
        return true;
    }

    public boolean showXButton() {
        return true;
    }

    public boolean isFullScreen() {
        return true;
    }

    /**
     * This dialog reports that it needs the keyboard, for typing the postal code.
     */
    @Override
    protected boolean requiresKeyboard() {
        return true;
    }
}
