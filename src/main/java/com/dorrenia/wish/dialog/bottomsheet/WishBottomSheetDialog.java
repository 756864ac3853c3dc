package com.dorrenia.wish.dialog.bottomsheet;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.cute.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class WishBottomSheetDialog extends BottomSheetDialog implements BottomSheetHost {
    private final LinearLayout mRoot;
    private final TextView mTitleView;
    private final FrameLayout mHeaderContainer;
    private final ScrollView mBodyScrollView;
    private final FrameLayout mBodyContainer;
    private int mMaxHeight;
    private boolean mDisableCollapsed;

    public WishBottomSheetDialog(@Nullable Context context) {
        super(context);
        mRoot = new LinearLayout(getContext());
        mRoot.setOrientation(LinearLayout.VERTICAL);
        mTitleView = new TextView(getContext());
        mTitleView.setTextAppearance(R.style.BottomSheetTitle);
        mTitleView.setVisibility(View.GONE);
        mHeaderContainer = new FrameLayout(getContext());
        mBodyScrollView = new ScrollView(getContext());
        mBodyContainer = new FrameLayout(getContext());
        mBodyScrollView.addView(mBodyContainer);
        mRoot.addView(mTitleView);
        mRoot.addView(mHeaderContainer);
        mRoot.addView(mBodyScrollView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(mRoot);
    }

    @NonNull
    public static WishBottomSheetDialog create(@NonNull Context context) {
        return new WishBottomSheetDialog(context);
    }

    @NonNull
    @Override
    public WishBottomSheetDialog getBottomSheet() {
        return this;
    }

    @Override
    public void setTitle(@Nullable CharSequence title) {
        mTitleView.setText(title);
        mTitleView.setVisibility(title == null || title.length() == 0 ? View.GONE : View.VISIBLE);
    }

    public void setHeaderView(@Nullable View headerView) {
        mHeaderContainer.removeAllViews();
        if (headerView != null) {
            mHeaderContainer.addView(headerView);
        }
    }

    public void setBodyContent(@NonNull View bodyContent) {
        mBodyContainer.removeAllViews();
        mBodyContainer.addView(bodyContent);
    }

    public void setBodyScrollViewMargin(int left, int top, int right, int bottom) {
        ((LinearLayout.LayoutParams) mBodyScrollView.getLayoutParams()).setMargins(left, top, right, bottom);
    }

    public void setBodyContainerPadding(int left, int top, int right, int bottom) {
        mBodyContainer.setPadding(left, top, right, bottom);
    }

    /** The tallest the sheet may grow, in pixels; 0 for no limit. */
    public void setMaxHeight(int maxHeight) {
        mMaxHeight = maxHeight;
    }

    /** Opens the sheet fully and closes it at once when dragged down, with no collapsed state. */
    public void setDisableCollapsed(boolean disableCollapsed) {
        mDisableCollapsed = disableCollapsed;
    }

    /** Adds the decoration at its insertion index in the sheet (-1: at the bottom). */
    public void attach(@NonNull BottomSheetDecorator decorator) {
        decorator.setup(this);
        int index = decorator.getInsertionIndex();
        mRoot.addView(decorator.getDecoration(), index < 0 || index > mRoot.getChildCount() ? mRoot.getChildCount() : index);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (mMaxHeight > 0) {
            mRoot.measure(View.MeasureSpec.makeMeasureSpec(getContext().getResources().getDisplayMetrics().widthPixels,
                    View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
            if (mRoot.getMeasuredHeight() > mMaxHeight) {
                mRoot.getLayoutParams().height = mMaxHeight;
                mRoot.requestLayout();
            }
        }
        if (mDisableCollapsed) {
            BottomSheetBehavior<FrameLayout> behavior = getBehavior();
            behavior.setSkipCollapsed(true);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }
}
