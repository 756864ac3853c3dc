package com.dorrenia.wish.api.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderConfirmedDetailItem(
    val transactionId: String,
    val title: String? = null,
    val orderStatus: String? = null,
    val emailTitleText: String? = null,
    val shippingInfo: WishShippingInfo? = null,
    val productSummaries: List<WishOrderConfirmedProductSummary>? = null,
    val extraMessage: String? = null,
    val boletoDueDate: String? = null,
    val xenditInvoiceDueDate: String? = null,
    val xenditInvoiceUrl: String? = null,
    val commerceLoanDueDate: String? = null,
    val commerceLoanProcessedDate: String? = null,
    val commerceLoanOriginalTransactionId: String? = null,
    val textBoxMessage: String? = null,
    val textBoxLinkText: String? = null,
    val textBoxDeepLinkUrl: String? = null,
    val epcCrossSellCartSpec: EpcCrossSellCartOfferSpec? = null,
    val storeUpsellCartOfferSpec: StoreUpsellCartOfferSpec? = null,
    val wishSaverInfo: WishSaverInfo? = null,
    private val shouldShowShippingInfo: Boolean = true,
    private val isOxxoTransaction: Boolean = false
) : Parcelable {
    fun checkShouldShowShippingInfo() = shouldShowShippingInfo

    fun checkIsOXXOTransaction() = isOxxoTransaction

    @Parcelize
    data class WishSaverInfo(val title: String, val text: String) : Parcelable
}
