package com.dorrenia.wish.api.model

data class AdyenChallengeShopperResponse(
    val transactionId: String,
    val acsReferNum: String?,
    val acsTransId: String?,
    val acsSignedContent: String?,
    val serverTransId: String?
)
