/*
 * Builds the pickup-location details binding from an inflated view tree by mapping 28 view slots
 * onto the fields declared by the parent class. The public constructor asks mapBindings to walk
 * the root and fill an array indexed by the numbers in sViewsWithIds. The private constructor then
 * casts each slot to its field type. With no variables or observed fields, the dirty flag only
 * moves between pending and clear: the constructor calls invalidateAll, requestRebind schedules
 * executeBindings, and executeBindings clears the flag without touching any view.
 */
package com.dorrenia.wish.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;
import com.dorrenia.wish.ui.button.ThemedButton;
import com.dorrenia.wish.ui.image.NetworkImageView;
import com.dorrenia.wish.ui.text.ThemedTextView;

public class WishBluePickupLocationDetailsFragmentBindingImpl extends WishBluePickupLocationDetailsFragmentBinding {

    /**
     * Null because there are no included layouts, so mapBindings has no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view resource id to its slot in the bindings array. Slot 0 is kept for the root,
     * so ids run from 1 to 27, which is why the array size is 28.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.body_container, 1);
        sViewsWithIds.put(R.id.header_image, 2);
        sViewsWithIds.put(R.id.store_name, 3);
        sViewsWithIds.put(R.id.store_description, 4);
        sViewsWithIds.put(R.id.contact_name_top_divider, 5);
        sViewsWithIds.put(R.id.contact_name_title, 6);
        sViewsWithIds.put(R.id.contact_name, 7);
        sViewsWithIds.put(R.id.hours_top_divider, 8);
        sViewsWithIds.put(R.id.store_hours, 9);
        sViewsWithIds.put(R.id.regular_hours_title, 10);
        sViewsWithIds.put(R.id.regular_hours_days, 11);
        sViewsWithIds.put(R.id.regular_hours_times, 12);
        sViewsWithIds.put(R.id.special_hours_title, 13);
        sViewsWithIds.put(R.id.special_hours_days, 14);
        sViewsWithIds.put(R.id.special_hours_times, 15);
        sViewsWithIds.put(R.id.days_barrier, 16);
        sViewsWithIds.put(R.id.special_hours_barrier, 17);
        sViewsWithIds.put(R.id.street_address_divider, 18);
        sViewsWithIds.put(R.id.street_address_title, 19);
        sViewsWithIds.put(R.id.street_address, 20);
        sViewsWithIds.put(R.id.store_distance, 21);
        sViewsWithIds.put(R.id.store_directions, 22);
        sViewsWithIds.put(R.id.phone_number_divider, 23);
        sViewsWithIds.put(R.id.phone_number_title, 24);
        sViewsWithIds.put(R.id.phone_number, 25);
        sViewsWithIds.put(R.id.bottom_divider, 26);
        sViewsWithIds.put(R.id.pickup_button, 27);
    }
    /**
     * The root ConstraintLayout from slot 0; the parent declares no public field for it, so it is
     * kept here.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public WishBluePickupLocationDetailsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 sizes the array for slot 0 plus the 27 mapped ids; a smaller count would leave mapped
        // ids without a slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private WishBluePickupLocationDetailsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order: for example,
        // bindings[1] becomes bodyContainer and bindings[26] becomes bottomDivider. A layout view
        // whose type differs from its cast fails here with ClassCastException. The 0 is the
        // observed-field count.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (View) bindings[26]
            , (ThemedTextView) bindings[7]
            , (ThemedTextView) bindings[6]
            , (View) bindings[5]
            , (Barrier) bindings[16]
            , (NetworkImageView) bindings[2]
            , (View) bindings[8]
            , (ThemedTextView) bindings[25]
            , (View) bindings[23]
            , (ThemedTextView) bindings[24]
            , (ThemedButton) bindings[27]
            , (ThemedTextView) bindings[11]
            , (ThemedTextView) bindings[12]
            , (ThemedTextView) bindings[10]
            , (Barrier) bindings[17]
            , (ThemedTextView) bindings[14]
            , (ThemedTextView) bindings[15]
            , (ThemedTextView) bindings[13]
            , (ThemedTextView) bindings[4]
            , (ThemedTextView) bindings[22]
            , (ThemedTextView) bindings[21]
            , (ConstraintLayout) bindings[9]
            , (ThemedTextView) bindings[3]
            , (ThemedTextView) bindings[20]
            , (View) bindings[18]
            , (ThemedTextView) bindings[19]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's view tag after mapBindings has read it; setRootTag then records this
        // binding on the root view so it can be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses; it replaces the all-ones starting value
                // of mDirtyFlags, so before this call every bit counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Ignores both arguments and reports success for any id, since the binding holds no
            // variables to store.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the lock is the entire rebind; no view is updated, and
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
