package com.dorrenia.wish.api.model

data class AdyenIdentifyShopperResponse(
    val transactionId: String,
    val threeDs2Token: String?,
    val directoryServerId: String,
    val threeDs2PublicKey: String
)
