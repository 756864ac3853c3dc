/*
 * Carries out the data work and navigation for SendGiftCardFragment. Fetching gets
 * GetSendGiftCardSpecService from the service provider and sends its success and failure results
 * to the UI fragment's handlers. Launching the cart builds an intent for CommerceCashCartActivity
 * that carries the chosen spec's amount, product code, the gift-card cart type, the recipient and,
 * when given, a message.
 */
package com.dorrenia.wish.activity.giftcard

import android.content.Intent

import com.dorrenia.wish.activity.BaseActivity
import com.dorrenia.wish.activity.BaseFragment
import com.dorrenia.wish.activity.ServiceFragment
import com.dorrenia.wish.activity.cart.commercecash.CommerceCashCartActivity
import com.dorrenia.wish.api.model.GiftCardSpec
import com.dorrenia.wish.api.model.SendGiftCardSpec
import com.dorrenia.wish.api.model.WishCommerceCashCart

class SendGiftCardServiceFragment : ServiceFragment<BaseActivity>() {
    fun fetchSendGiftCardSpec() {
        // The UI fragment is looked up under the "FragmentTagMainContent" tag, and the callbacks
        // capture that instance.
        withUiFragment(object : BaseFragment.UiTask<BaseActivity, SendGiftCardFragment> {
            override fun performTask(activity: BaseActivity, uiFragment: SendGiftCardFragment) {
                serviceProvider.get(
                    GetSendGiftCardSpecService::class.java
                ).requestService(
                    { sendGiftCardSpec: SendGiftCardSpec ->
                        uiFragment.handleLoadSendGiftCardSpecSuccess(sendGiftCardSpec)
                    }
                ) { errorMessage: String? -> uiFragment.handleLoadSendGiftCardSpecFailure(errorMessage) }
            }
        }, "FragmentTagMainContent")
    }

    fun launchGiftCardCart(spec: GiftCardSpec, message: String?, recipient: Recipient) {
        withActivity(object : BaseFragment.ActivityTask<BaseActivity> {
            override fun performTask(activity: BaseActivity) {
                val intent = Intent()
                intent.setClass(baseActivity, CommerceCashCartActivity::class.java)
                // Amount and product code both come from the single GiftCardSpec the user
                // selected.
                intent.putExtra(CommerceCashCartActivity.EXTRA_COMMERCE_CASH_CART_AMOUNT, spec.amount)
                intent.putExtra(
                    CommerceCashCartActivity.EXTRA_COMMERCE_CASH_CART_PRODUCT_CODE,
                    spec.productCode
                )
                intent.putExtra(
                    CommerceCashCartActivity.EXTRA_COMMERCE_CASH_CART_TYPE,
                    WishCommerceCashCart.CommerceCashCartType.GIFT_CARD
                )
                intent.putExtra(CommerceCashCartActivity.EXTRA_COMMERCE_CASH_CART_RECIPIENT, recipient)
                // A null message, which is what the UI sends when the card is for the current
                // user, leaves the extra absent.
                if (message != null) {
                    intent.putExtra(CommerceCashCartActivity.EXTRA_COMMERCE_CASH_CART_MESSAGE, message)
                }
                activity.startActivity(intent)
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
