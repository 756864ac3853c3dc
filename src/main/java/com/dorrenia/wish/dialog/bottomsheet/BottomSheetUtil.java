/*
 * Static helpers that find the BottomSheetBehavior of a Material BottomSheetDialog through its
 * sheet container view. They then either dismiss the dialog once the sheet is hidden or set its
 * peek height from a dimension resource. Both helpers do nothing when the container is not found.
 */
package com.dorrenia.wish.dialog.bottomsheet;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.cute.R;
import com.dorrenia.wish.extensions.ViewUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class BottomSheetUtil {

    public static @Nullable BottomSheetBehavior getBehavior(@NonNull BottomSheetDialog bottomSheet) {
        // design_bottom_sheet is the id the Material library gives the sheet's container. The
        // lookup yields null when that view is not in the dialog.
        FrameLayout bottomSheetView =
                bottomSheet.findViewById(R.id.design_bottom_sheet);
        if (bottomSheetView == null) {
            return null;
        }
        BottomSheetBehavior behavior =
                BottomSheetBehavior.from(bottomSheetView);

        return behavior;
    }

    public static void dismissOnCollapse(@NonNull BottomSheetDialog bottomSheet) {
        BottomSheetBehavior behavior = BottomSheetUtil.getBehavior(bottomSheet);
        if (behavior == null) {
            return;
        }
        // Hiding the sheet, for example by dragging it down, dismisses the whole dialog through
        // this callback.
        ViewUtils.onHidden(behavior, () -> {
            bottomSheet.dismiss();
            return null;
        });
    }

    public static void setDefaultPeekHeight(@NonNull Context context, @NonNull BottomSheetDialog bottomSheet) {
        BottomSheetBehavior behavior = BottomSheetUtil.getBehavior(bottomSheet);
        if (behavior == null) {
            return;
        }
        behavior.setPeekHeight(
                context.getResources().getDimensionPixelSize(R.dimen.bottom_dialog_fragment_height));
    }
}
