package com.dorrenia.wish.api.model

/** An Adyen card payment that needs the shopper's device identified (3DS2): the directory server and its key. */
data class AdyenIdentifyShopperResponse(
    val transactionId: String,
    val threeDs2Token: String?,
    val directoryServerId: String,
    val threeDs2PublicKey: String
)
