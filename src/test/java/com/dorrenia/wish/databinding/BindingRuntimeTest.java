package com.dorrenia.wish.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's bindings inflate their layouts as the generated code does (XBinding.inflate). */
@RunWith(RobolectricTestRunner.class)
public class BindingRuntimeTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final FrameLayout parent = new FrameLayout(context);

    @Test
    public void aLayoutIsBoundToItsViews() {
        LoadingPageErrorViewBinding binding =
                LoadingPageErrorViewBinding.inflate(LayoutInflater.from(context), parent, true);
        LinearLayout root = (LinearLayout) parent.getChildAt(0);
        assertSame(root, binding.getRoot());
        assertSame(root.getChildAt(0), binding.errorIcon);
        assertEquals("Try Again", binding.errorActionButton.getText().toString());
    }

    @Test
    public void aMergeLayoutIsBoundToTheViewsItAddsToItsParent() {
        CashCardBinding binding = CashCardBinding.inflate(LayoutInflater.from(context), parent, true);
        assertEquals(3, parent.getChildCount());
        assertSame(parent.getChildAt(0), binding.cashImage);
        assertSame(parent.getChildAt(1), binding.cashAmount);
        assertSame(parent.getChildAt(2), binding.cashType);
    }

    @Test
    public void anIncludedLayoutGetsItsOwnBinding() {
        UgcFeedV1Binding binding = UgcFeedV1Binding.inflate(LayoutInflater.from(context), parent, true);
        assertSame(binding.getRoot(), binding.helpfulContainer.getRoot().getParent());
        assertSame(binding.helpfulContainer.getRoot(), binding.helpfulContainer.count.getParent());
        assertSame(binding.getRoot(), binding.userReviewText.getParent());
    }

    /** An inflater whose LinearLayouts carry the given tag instead of their layout's. */
    private LayoutInflater taggingLinearLayouts(Object tag) {
        LayoutInflater inflater = LayoutInflater.from(context).cloneInContext(context);
        inflater.setFactory2(new LayoutInflater.Factory2() {
            @Override
            public View onCreateView(View parentView, String name, Context c, AttributeSet attrs) {
                if (!"LinearLayout".equals(name)) {
                    return null;
                }
                View view = new LinearLayout(c, attrs);
                view.setTag(tag);
                return view;
            }

            @Override
            public View onCreateView(String name, Context c, AttributeSet attrs) {
                return onCreateView(null, name, c, attrs);
            }
        });
        return inflater;
    }

    @Test
    public void aRootWithoutItsLayoutTagIsRefused() {
        RuntimeException missing = assertThrows(RuntimeException.class,
                () -> LoadingPageErrorViewBinding.inflate(taggingLinearLayouts(null), parent, false));
        assertEquals("view must have a tag", missing.getMessage());

        IllegalArgumentException wrong = assertThrows(IllegalArgumentException.class,
                () -> LoadingPageErrorViewBinding.inflate(taggingLinearLayouts("layout/cash_card_0"), parent, false));
        assertEquals("The tag for loading_page_error_view is invalid. Received: layout/cash_card_0",
                wrong.getMessage());
    }
}
