package com.dorrenia.wish.api.model

data class InstallmentsPromoSpec(
    val title: String?,
    val description: String?,
    val showCloseButton: Boolean = false,
    val linkText: String?,
    val impressionEventId: Int = -1
)
