/*
 * Concrete binding for the blitz buy feed layout. A static table gives each view id a slot, and
 * the constructor runs mapBindings to fill a 34-slot array from the root's view tree. It then
 * passes those slots on in the superclass's field order. There are no variables or observed
 * fields: invalidateAll marks the binding dirty and schedules a rebind, and executeBindings only
 * clears that mark.
 */
package com.dorrenia.wish.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrenia.cute.R;
import com.dorrenia.wish.ui.image.AutoReleasableImageView;
import com.dorrenia.wish.ui.text.ThemedTextView;
import com.dorrenia.wish.ui.timer.TimerTextView;

public class BlitzBuyFeedViewBindingImpl extends BlitzBuyFeedViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots run from 1 to 33 in the order the ids are listed. Slot 0 is kept for the root
        // ConstraintLayout, which has no entry here.
        sparseIntArray.put(R.id.spinner_view_container, 1);
        sViewsWithIds.put(R.id.titles_layout, 2);
        sViewsWithIds.put(R.id.top_title, 3);
        // This id is read from androidx.room.R rather than com.dorrenia.cute.R. Its slot 4 becomes
        // the title field.
        sViewsWithIds.put(androidx.room.R.id.title, 4);
        sViewsWithIds.put(R.id.sub_title, 5);
        sViewsWithIds.put(R.id.blitz_buy_spinner_layout, 6);
        sViewsWithIds.put(R.id.spinner, 7);
        sViewsWithIds.put(R.id.spin_button_container, 8);
        sViewsWithIds.put(R.id.spin_button, 9);
        sViewsWithIds.put(R.id.spin_text_view, 10);
        sViewsWithIds.put(R.id.ribbon_container, 11);
        sViewsWithIds.put(R.id.ribbon, 12);
        sViewsWithIds.put(R.id.ribbon_text, 13);
        sViewsWithIds.put(R.id.help, 14);
        sViewsWithIds.put(R.id.unlocked_view_container, 15);
        sViewsWithIds.put(R.id.unlocked_view_container_background, 16);
        sViewsWithIds.put(R.id.unlocked_top_text, 17);
        sViewsWithIds.put(R.id.unlocked_image_view, 18);
        sViewsWithIds.put(R.id.unlocked_bottom_text, 19);
        sViewsWithIds.put(R.id.unlocked_play_button, 20);
        sViewsWithIds.put(R.id.tutorial_view_container, 21);
        sViewsWithIds.put(R.id.tutorial_arrow, 22);
        sViewsWithIds.put(R.id.tutorial_spin_container, 23);
        sViewsWithIds.put(R.id.tutorial_spin, 24);
        sViewsWithIds.put(R.id.tutorial_spin_button_container, 25);
        sViewsWithIds.put(R.id.tutorial_spin_text_view, 26);
        sViewsWithIds.put(R.id.tutorial_text, 27);
        sViewsWithIds.put(R.id.tutorial_ok, 28);
        sViewsWithIds.put(R.id.tutorial_skip, 29);
        sViewsWithIds.put(R.id.countdown_container, 30);
        sViewsWithIds.put(R.id.countdown_timer, 31);
        sViewsWithIds.put(R.id.countdown_caption, 32);
        sViewsWithIds.put(R.id.recycler, 33);
    }

    public BlitzBuyFeedViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the root in slot 0 plus the 33 ids above. A new id in slot 34 needs this count
        // raised too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    private BlitzBuyFeedViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its parameter's type, for example slot 31 to TimerTextView for
        // countdownTimer. A view of another class at that id fails this cast.
        super(bindingComponent, root, 0, (FrameLayout) bindings[6], (ConstraintLayout) bindings[0], (ThemedTextView) bindings[32], (LinearLayout) bindings[30], (TimerTextView) bindings[31], (AutoReleasableImageView) bindings[14], (RecyclerView) bindings[33], (AutoReleasableImageView) bindings[12], (RelativeLayout) bindings[11], (ThemedTextView) bindings[13], (AutoReleasableImageView) bindings[9], (FrameLayout) bindings[8], (ThemedTextView) bindings[10], (AutoReleasableImageView) bindings[7], (ScrollView) bindings[1], (ThemedTextView) bindings[5], (ThemedTextView) bindings[4], (LinearLayout) bindings[2], (ThemedTextView) bindings[3], (AutoReleasableImageView) bindings[22], (ThemedTextView) bindings[28], (ThemedTextView) bindings[29], (AutoReleasableImageView) bindings[24], (RelativeLayout) bindings[25], (RelativeLayout) bindings[23], (ThemedTextView) bindings[26], (ThemedTextView) bindings[27], (RelativeLayout) bindings[21], (ThemedTextView) bindings[19], (AutoReleasableImageView) bindings[18], (ThemedTextView) bindings[20], (ThemedTextView) bindings[17], (ScrollView) bindings[15], (AutoReleasableImageView) bindings[16]);
        // -1 marks every dirty bit until invalidateAll sets the mask to 1.
        this.mDirtyFlags = -1;
        // Only the root carried a binding tag to clear. The other 33 views were found by id.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // requestRebind does not run executeBindings at once. It schedules it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until executeBindings runs, since nothing else here
        // clears the flags.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 local fields, so no change is ever reported as needing a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
