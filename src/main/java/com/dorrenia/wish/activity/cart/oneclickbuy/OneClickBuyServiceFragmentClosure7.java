package com.dorrenia.wish.activity.cart.oneclickbuy;

import androidx.annotation.NonNull;

import com.dorrenia.cute.R;
import com.dorrenia.wish.activity.BaseActivity;
import com.dorrenia.wish.activity.BaseFragment;
import com.dorrenia.wish.api.model.WishProduct;
import com.dorrenia.wish.dialog.multibutton.MultiButtonDialogChoice;
import com.dorrenia.wish.dialog.multibutton.MultiButtonDialogFragment;

import java.util.ArrayList;

class OneClickBuyServiceFragmentClosure7 implements BaseFragment.ActivityTask<BaseActivity> {
    static final int CHOICE_CONTINUE = 0;
    static final int CHOICE_ADD_TO_CART = 1;
    static final int CHOICE_LEAVE = 2;

    final OneClickBuyServiceFragment serviceFragment;
    final WishProduct product;
    final String variationId;
    final int quantity;

    OneClickBuyServiceFragmentClosure7(OneClickBuyServiceFragment serviceFragment, WishProduct product,
            String variationId, String shippingOptionId, int quantity) {
        this.serviceFragment = serviceFragment;
        this.product = product;
        this.variationId = variationId;
        this.quantity = quantity;
    }

    @Override
    public void performTask(@NonNull BaseActivity activity) {
        ArrayList<MultiButtonDialogChoice> choices = new ArrayList<>();
        choices.add(new MultiButtonDialogChoice(CHOICE_CONTINUE, activity.getString(R.string.continue_checkout),
                R.color.white, R.drawable.main_button_selector,
                MultiButtonDialogChoice.BackgroundType.DRAWABLE, MultiButtonDialogChoice.ChoiceType.DEFAULT));
        choices.add(new MultiButtonDialogChoice(CHOICE_ADD_TO_CART, activity.getString(R.string.add_to_cart),
                R.color.main_primary, R.drawable.secondary_button_selector,
                MultiButtonDialogChoice.BackgroundType.DRAWABLE, MultiButtonDialogChoice.ChoiceType.DEFAULT));
        choices.add(new MultiButtonDialogChoice(CHOICE_LEAVE, activity.getString(R.string.leave_checkout),
                R.color.main_primary, 0, MultiButtonDialogChoice.BackgroundType.NONE, MultiButtonDialogChoice.ChoiceType.TEXT_ONLY));
        activity.startDialog(new MultiButtonDialogFragment.MultiButtonDialogFragmentBuilder<BaseActivity>()
                .setTitle(activity.getString(R.string.one_click_buy_exit_title))
                .setSubTitle(activity.getString(R.string.one_click_buy_exit_subtitle))
                .setButtons(choices)
                .build(), new OneClickBuyServiceFragmentClosure7x1(this));
    }
}
