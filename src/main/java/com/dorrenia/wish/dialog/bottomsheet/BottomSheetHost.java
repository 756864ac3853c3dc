/*
 * Lets a decorator reach the WishBottomSheetDialog it is added to.
 */
package com.dorrenia.wish.dialog.bottomsheet;

import androidx.annotation.NonNull;

public interface BottomSheetHost {

    public @NonNull WishBottomSheetDialog getBottomSheet();
}
