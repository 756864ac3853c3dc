package com.dorrenia.wish.dialog.bottomsheet.wishbottomsheet;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.dorrenia.wish.activity.BaseActivity;
import com.dorrenia.wish.api.model.WishBottomSheetSpec;
import com.dorrenia.wish.api.model.WishTextViewSpec;
import com.dorrenia.wish.dialog.bottomsheet.WishBottomSheetDialog;

public class WishBottomSheetGeneratedDialog extends WishBottomSheetDialog {
    public WishBottomSheetGeneratedDialog(@NonNull Context context) {
        super(context);
    }

    @NonNull
    public static WishBottomSheetGeneratedDialog create(@NonNull BaseActivity activity) {
        return new WishBottomSheetGeneratedDialog(activity);
    }

    public void generateLayout(@NonNull WishBottomSheetSpec spec) {
        setTitle(spec.getTitle());
        LinearLayout body = new LinearLayout(getContext());
        body.setOrientation(LinearLayout.VERTICAL);
        for (WishTextViewSpec paragraph : spec.getBodySpecs()) {
            body.addView(WishTextViewSpec.newTextViewFromSpec(getContext(), paragraph));
        }
        setBodyContent(body);
    }
}
