package com.dorrenia.wish.api.model

/** An Adyen card payment whose issuer challenges the shopper (3DS2): what the SDK needs to reach the issuer's ACS. */
data class AdyenChallengeShopperResponse(
    val transactionId: String,
    val acsReferNum: String?,
    val acsTransId: String?,
    val acsSignedContent: String?,
    val serverTransId: String?
)
