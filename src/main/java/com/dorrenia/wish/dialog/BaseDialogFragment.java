package com.dorrenia.wish.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.dorrenia.wish.activity.BaseActivity;
import com.dorrenia.wish.activity.BaseFragment;
import com.dorrenia.wish.activity.ServiceFragment;

public abstract class BaseDialogFragment<A extends BaseActivity> extends DialogFragment {
    public interface BaseDialogCallback {
        void onSelection(@NonNull BaseDialogFragment dialogFragment, int choice, Bundle results);

        void onCancel(@NonNull BaseDialogFragment dialogFragment);
    }

    /** The dialog's margins from the screen's edges, in pixels. */
    public static class Margin {
        public final int left;
        public final int top;
        public final int right;
        public final int bottom;

        public Margin(int left, int top, int right, int bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }
    }

    private BaseDialogCallback mDialogCallback;

    @Nullable
    public abstract View getContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState);

    public void setDialogCallback(@Nullable BaseDialogCallback dialogCallback) {
        mDialogCallback = dialogCallback;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return getContentView(inflater, container, savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(isCancelable());
        setCancelable(isCancelable());
        dialog.setOnKeyListener((dialogInterface, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_UP && onBackPressed());
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window == null) {
            return;
        }
        int width = getDialogWidth();
        int maxWidth = getMaxDialogWidth();
        if (maxWidth > 0 && width > maxWidth) {
            width = maxWidth;
        }
        window.setLayout(width, getDialogHeight());
        window.setGravity(getGravity());
        Margin margin = getDialogMargin();
        if (margin != null) {
            window.getDecorView().setPadding(margin.left, margin.top, margin.right, margin.bottom);
        }
        if (requiresKeyboard()) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
        if (forceVisibleNotificationBar()) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    public int getDialogWidth() {
        return isFullScreen() ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public int getDialogHeight() {
        return isFullScreen() ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /** The widest the dialog may be, or 0 for no limit. */
    public int getMaxDialogWidth() {
        return 0;
    }

    public int getGravity() {
        return Gravity.CENTER;
    }

    @Nullable
    public Margin getDialogMargin() {
        return null;
    }

    public boolean isFullScreen() {
        return false;
    }

    @Override
    public boolean isCancelable() {
        return true;
    }

    protected boolean requiresKeyboard() {
        return false;
    }

    protected boolean forceVisibleNotificationBar() {
        return false;
    }

    /** Called when the dialog's pop-in animation has ended. */
    public void onPopInEnded() {
    }

    /** True when the dialog handled the back press itself. */
    public boolean onBackPressed() {
        return false;
    }

    /** Reports the choice to the callback and closes the dialog. */
    public void makeSelection(int choice, @Nullable Bundle results) {
        if (mDialogCallback != null) {
            mDialogCallback.onSelection(this, choice, results);
        }
        dismissAllowingStateLoss();
    }

    public void makeSelection(@Nullable Bundle results) {
        makeSelection(0, results);
    }

    /** Closes the dialog as cancelled. */
    public void cancel() {
        if (getDialog() != null) {
            getDialog().cancel();
        } else {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        if (mDialogCallback != null) {
            mDialogCallback.onCancel(this);
        }
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public A getBaseActivity() {
        return (A) getActivity();
    }

    public void withActivity(@NonNull BaseFragment.ActivityTask<A> task) {
        A activity = getBaseActivity();
        if (activity != null && !activity.isFinishing()) {
            task.performTask(activity);
        }
    }

    @SuppressWarnings("unchecked")
    public <S> void withServiceFragment(@NonNull BaseFragment.ServiceTask<? super A, S> task) {
        withActivity(activity -> {
            ServiceFragment<?> serviceFragment = activity.getServiceFragment();
            if (serviceFragment != null) {
                task.performTask(activity, (S) serviceFragment);
            }
        });
    }
}
