/*
 * Fills SendGiftCardFragmentBinding for a layout whose root is a ScrollView wrapping a
 * LinearLayout. mapBindings scans the single root into a seventeen-slot array. Slots 0 and 1 are
 * the two tagged containers, kept as private fields, and slots 2 to 16 are found by id and passed
 * up to the parent. The layout holds no variables or observed fields, so invalidateAll,
 * hasPendingBindings and executeBindings only manage one dirty flag.
 */
package com.dorrenia.wish.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;

public class SendGiftCardFragmentBindingImpl extends SendGiftCardFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow layout order from 2 upward, because 0 and 1 belong to the tagged
        // containers; the last, the add-to-cart button, gets 16, so the array needs 17 entries.
        sViewsWithIds.put(R.id.send_gift_card_fragment_header_background, 2);
        sViewsWithIds.put(R.id.send_gift_card_fragment_header_spacer, 3);
        sViewsWithIds.put(R.id.send_gift_card_fragment_header_graphic, 4);
        sViewsWithIds.put(R.id.send_gift_card_fragment_title, 5);
        sViewsWithIds.put(R.id.send_gift_card_fragment_amount_title, 6);
        sViewsWithIds.put(R.id.send_gift_card_fragment_amount_grid, 7);
        sViewsWithIds.put(R.id.send_gift_card_fragment_gift_for_label, 8);
        sViewsWithIds.put(R.id.send_gift_card_fragment_amount_gift_for_myself_button, 9);
        sViewsWithIds.put(R.id.send_gift_card_fragment_amount_gift_for_someone_else_button, 10);
        sViewsWithIds.put(R.id.send_gift_card_fragment_forward_message_text_box, 11);
        sViewsWithIds.put(R.id.send_gift_card_fragment_email_label, 12);
        sViewsWithIds.put(R.id.send_gift_card_fragment_email, 13);
        sViewsWithIds.put(R.id.send_gift_card_fragment_message_label, 14);
        sViewsWithIds.put(R.id.send_gift_card_fragment_message_input, 15);
        sViewsWithIds.put(R.id.send_gift_card_fragment_add_to_cart_button, 16);
    }
    // views
    @NonNull
    private final android.widget.ScrollView scrollView;
    @NonNull
    private final android.widget.LinearLayout contentLayout;

    public SendGiftCardFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private SendGiftCardFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, so slots are taken out of
        // order: the first argument, the add-to-cart button, is slot 16, and the header
        // background, the tenth argument, is slot 2.
        super(bindingComponent, root, 0
            , (com.dorrenia.wish.ui.button.ThemedButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[10]
            , (android.widget.TableLayout) bindings[7]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[6]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[13]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[12]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[11]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[8]
            , (com.dorrenia.wish.ui.image.NetworkImageView) bindings[2]
            , (com.dorrenia.wish.ui.image.NetworkImageView) bindings[4]
            , (androidx.legacy.widget.Space) bindings[3]
            , (com.dorrenia.wish.ui.text.ThemedEditText) bindings[15]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[14]
            , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[5]
            );
        this.scrollView = (android.widget.ScrollView) bindings[0];
        // Only the two tagged containers have their tags cleared; the views found by id keep
        // theirs as they are.
        this.scrollView.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Stores this binding on the root so it can be looked up again from that view.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, which here only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Every variable id is reported as set, and the value is not kept.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is registered; the local field count passed up
        // was 0.
        return false;
    }
    @Override
    protected  void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
