package com.dorrenia.wish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;

public class OrderConfirmedDetailItemBindingImpl extends OrderConfirmedDetailItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cart_epc_offer_view, 1);
    sViewsWithIds.put(R.id.cart_store_upsell_view, 2);
    sViewsWithIds.put(R.id.order_confirmed_boleto_container, 3);
    sViewsWithIds.put(R.id.order_confirmed_boleto_text, 4);
    sViewsWithIds.put(R.id.order_confirmed_email_text, 5);
    sViewsWithIds.put(R.id.order_confirmed_email_title, 6);
    sViewsWithIds.put(R.id.order_confirmed_extra_message_container, 7);
    sViewsWithIds.put(R.id.order_confirmed_extra_message_text, 8);
    sViewsWithIds.put(R.id.order_confirmed_loan_container, 9);
    sViewsWithIds.put(R.id.order_confirmed_loan_repayment_container, 10);
    sViewsWithIds.put(R.id.order_confirmed_loan_repayment_text, 11);
    sViewsWithIds.put(R.id.order_confirmed_loan_text, 12);
    sViewsWithIds.put(R.id.order_confirmed_shipping_container, 13);
    sViewsWithIds.put(R.id.order_confirmed_shipping_text, 14);
    sViewsWithIds.put(R.id.order_confirmed_sweepstake_banner_container, 15);
    sViewsWithIds.put(R.id.order_confirmed_sweepstake_banner_image, 16);
    sViewsWithIds.put(R.id.order_confirmed_sweepstake_banner_subtitle, 17);
    sViewsWithIds.put(R.id.order_confirmed_sweepstake_banner_title, 18);
    sViewsWithIds.put(R.id.order_confirmed_text_box, 19);
    sViewsWithIds.put(R.id.order_confirmed_title_text, 20);
    sViewsWithIds.put(R.id.order_confirmed_xendit_invoice_container, 21);
    sViewsWithIds.put(R.id.order_confirmed_xendit_invoice_divider, 22);
    sViewsWithIds.put(R.id.order_confirmed_xendit_invoice_pay_before_due_date_text, 23);
    sViewsWithIds.put(R.id.order_confirmed_xendit_invoice_text, 24);
    sViewsWithIds.put(R.id.order_confirmed_xendit_invoice_view_invoice_button, 25);
    sViewsWithIds.put(R.id.product_summary_container, 26);
    sViewsWithIds.put(R.id.view_boleto_receipt_button, 27);
    sViewsWithIds.put(R.id.view_detail_button, 28);
    sViewsWithIds.put(R.id.view_oxxo_voucher_button, 29);
    sViewsWithIds.put(R.id.wish_saver_info_container, 30);
    sViewsWithIds.put(R.id.wish_saver_text, 31);
    sViewsWithIds.put(R.id.wish_saver_title, 32);
  }

  public OrderConfirmedDetailItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
  }

  private OrderConfirmedDetailItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.dorrenia.wish.activity.cart.items.CartEpcCrossSellOfferView) bindings[1]
        , (com.dorrenia.wish.activity.cart.items.CartStoreUpsellOfferView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[4]
        , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[5]
        , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[11]
        , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[12]
        , (android.widget.LinearLayout) bindings[13]
        , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[14]
        , (android.widget.FrameLayout) bindings[15]
        , (com.dorrenia.wish.ui.image.AutoReleasableImageView) bindings[16]
        , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[17]
        , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[18]
        , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[19]
        , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[20]
        , (android.widget.LinearLayout) bindings[21]
        , (android.view.View) bindings[22]
        , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[23]
        , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[24]
        , (com.dorrenia.wish.ui.button.ThemedButton) bindings[25]
        , (android.widget.LinearLayout) bindings[26]
        , (com.dorrenia.wish.ui.button.ThemedButton) bindings[27]
        , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[28]
        , (com.dorrenia.wish.ui.button.ThemedButton) bindings[29]
        , (android.widget.LinearLayout) bindings[30]
        , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[31]
        , (com.dorrenia.wish.ui.text.ThemedTextView) bindings[32]
        );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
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
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
