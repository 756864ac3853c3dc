package com.dorrenia.wish.activity.signup.freegift;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class SignupFreeGiftUiView extends FrameLayout {
    @NonNull
    private final SignupFreeGiftFragment mFreeGiftFragment;

    public SignupFreeGiftUiView(@NonNull SignupFreeGiftFragment freeGiftFragment, @NonNull Context context,
            @Nullable Bundle savedInstanceState) {
        super(context);
        mFreeGiftFragment = freeGiftFragment;
        initializeUi(savedInstanceState);
    }

    @NonNull
    public SignupFreeGiftFragment getFreeGiftFragment() {
        return mFreeGiftFragment;
    }

    protected abstract void initializeUi(@Nullable Bundle savedInstanceState);

    public abstract void refreshUi();

    /** True when the step took the back press. */
    public abstract boolean onBackPressed();

    public abstract void releaseImages();

    public abstract void restoreImages();

    public abstract void recycle();
}
