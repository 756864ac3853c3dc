/*
 * Hosts a SelectVariationView in a bottom sheet so the user can pick a product variation before
 * adding to cart. create builds the sheet, then wraps the caller's callback. A cancel inside the
 * view cancels the sheet, and a selection is forwarded before the sheet closes. While the sheet
 * exists, session timing switches from the activity's screen session to the add-to-cart session,
 * and dismiss switches it back.
 */
package com.dorrenia.wish.dialog.bottomsheet;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.cute.R;
import com.dorrenia.wish.activity.BaseActivity;
import com.dorrenia.wish.activity.cart.AddToCartFlowDelegate;
import com.dorrenia.wish.analytics.sessionlogger.ScreenSessionId;
import com.dorrenia.wish.analytics.sessionlogger.SessionTimeLogger;
import com.dorrenia.wish.api.model.WishProduct;
import com.dorrenia.wish.dialog.addtocart.SelectVariationView;
import com.dorrenia.wish.dialog.addtocart.Source;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class SelectVariationBottomSheet extends BottomSheetDialog {

    private ScreenSessionId mBaseSessionId;
    private SelectVariationView mView;
    private AddToCartFlowDelegate.AddToCartCallback mCallback;

    public static @NonNull SelectVariationBottomSheet create(
            @NonNull Context context,
            @NonNull WishProduct product,
            @NonNull Source source,
            @NonNull AddToCartFlowDelegate.AddToCartCallback callback,
            @Nullable Bundle bundle) {
        SelectVariationBottomSheet bottomSheet = new SelectVariationBottomSheet(context);
        // Stored before the wrapper is built, because the wrapper and cancel both read mCallback.
        bottomSheet.mCallback = callback;

        AddToCartFlowDelegate.AddToCartCallback addToCartCallback = new AddToCartFlowDelegate.AddToCartCallback() {
            @Override
            public void onCancel() {
                // The cancel below calls the caller's onCancel and then the platform cancel. The
                // platform cancel dismisses the dialog, which ends the session.
                bottomSheet.cancel();
            }

            @Override
            public void onSelection(@NonNull String sku, @NonNull String cartType, int quantity) {
                bottomSheet.mCallback.onSelection(sku, cartType, quantity);
                // Forwarding first lets the caller handle the selection before dismiss ends the
                // add-to-cart session.
                bottomSheet.dismiss();
            }

            @Override
            public @Nullable String preselectedSize() {
                return bottomSheet.mCallback.preselectedSize();
            }
        };
        // mView already exists here, since the constructor creates it.
        bottomSheet.mView.setup(product, source, addToCartCallback, bundle);
        return bottomSheet;
    }

    @Override
    public void cancel() {
        if (mCallback != null) {
            mCallback.onCancel();
        }
        super.cancel();
    }

    @Override
    public void onBackPressed() {
        if (mView != null) {
            // The view gets first chance at the back press. Only when it returns false does the
            // default handling run, which cancels a cancelable dialog.
            if (!mView.onBackPressed()) {
                super.onBackPressed();
            }
        }
    }

    private SelectVariationBottomSheet(@NonNull Context context) {
        super(context);

        // Null when the context is not a BaseActivity.
        mBaseSessionId = getActivitySessionId(context);
        mView = new SelectVariationView(context);
        setContentView(mView);

        startSession();

        // Looked up after setContentView so the sheet container exists.
        BottomSheetBehavior behavior = BottomSheetUtil.getBehavior(this);
        if (behavior != null) {
            int peekHeight =
                    context.getResources().getDimensionPixelSize(R.dimen.bottom_dialog_fragment_height);
            behavior.setPeekHeight(peekHeight);
            // A matching minimum height keeps the view at least as tall as the collapsed sheet.
            mView.setMinimumHeight(peekHeight);
        }
    }

    @Override
    public void dismiss() {
        // The session is restored before closing. Because cancel also goes through dismiss, both
        // cancel and dismiss restore it.
        endSession();
        super.dismiss();
    }

    private @Nullable ScreenSessionId getActivitySessionId(@NonNull Context context) {
        if (context instanceof BaseActivity) {
            return ((BaseActivity) context).screenSessionId();
        } else {
            return null;
        }
    }

    private void startSession() {
        // Ends the activity's screen session and starts ADD_TO_CART; endSession below does the
        // reverse.
        SessionTimeLogger.INSTANCE.endSession(mBaseSessionId);
        SessionTimeLogger.INSTANCE.startSession(ScreenSessionId.ADD_TO_CART);
    }

    private void endSession() {
        SessionTimeLogger.INSTANCE.endSession(ScreenSessionId.ADD_TO_CART);
        SessionTimeLogger.INSTANCE.startSession(mBaseSessionId);
    }
}
