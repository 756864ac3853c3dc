/*
 * Gives typed access to the views of the cart header installments container: a dropdown, a logo
 * image, and three text views for the title, the subtext and the pay-as-low line. The static
 * inflate helpers inflate that layout and cast the result to this type. The three-argument form
 * fills in DataBindingUtil's default component and defers to the four-argument form, which calls
 * ViewDataBinding.inflateInternal. The protected constructor only stores the views a subclass
 * finds in the inflated tree, so these fields hold whatever views that subclass passes in.
 */
package com.dorrenia.wish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;
import com.dorrenia.wish.dialog.quantitydropdown.InstallmentsDropdownView;
import com.dorrenia.wish.ui.image.AutoReleasableImageView;
import com.dorrenia.wish.ui.text.ThemedTextView;

public abstract class CartItemsHeaderInstallmentsContainerBinding extends ViewDataBinding {
    @NonNull
    public final InstallmentsDropdownView installmentsDropdown;
    @NonNull
    public final AutoReleasableImageView installmentsLogo;
    @NonNull
    public final ThemedTextView installmentsSubtext;
    @NonNull
    public final ThemedTextView installmentsTitle;
    @NonNull
    public final ThemedTextView payAsLow;

    @NonNull
    public static CartItemsHeaderInstallmentsContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean z) {
        return inflate(inflater, group, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CartItemsHeaderInstallmentsContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean z, @Nullable Object o) {
        return (CartItemsHeaderInstallmentsContainerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cart_items_header_installments_container, group, z, o);
    }

    /**
     * The parameter order here follows field names, not the slot order of the mapped view array. A
     * subclass must pass each view under the name that matches it, or the public fields will point
     * at the wrong widgets.
     */
    protected CartItemsHeaderInstallmentsContainerBinding(Object o, View view, int i, InstallmentsDropdownView installmentsDropdown, AutoReleasableImageView installmentsLogo, ThemedTextView installmentsSubtext, ThemedTextView installmentsTitle, ThemedTextView payAsLow) {
        super(o, view, i);
        this.installmentsDropdown = installmentsDropdown;
        this.installmentsLogo = installmentsLogo;
        this.installmentsSubtext = installmentsSubtext;
        this.installmentsTitle = installmentsTitle;
        this.payAsLow = payAsLow;
    }
}
