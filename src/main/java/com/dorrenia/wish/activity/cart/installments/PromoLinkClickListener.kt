package com.dorrenia.wish.activity.cart.installments

import android.view.View

import com.dorrenia.wish.api.model.InstallmentsPromoSpec
import com.dorrenia.wish.dialog.bottomsheet.InstallmentsLearnMoreBottomSheet

class PromoLinkClickListener(spec: InstallmentsPromoSpec, private val header: View) : View.OnClickListener {
    override fun onClick(view: View) {
        InstallmentsLearnMoreBottomSheet(header.context).showDialog()
    }
}
