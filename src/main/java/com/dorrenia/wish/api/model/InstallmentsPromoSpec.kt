package com.dorrenia.wish.api.model

/** A cart header promoting installments, with a link to how they work. */
data class InstallmentsPromoSpec(
    val title: String?,
    val description: String?,
    val showCloseButton: Boolean = false,
    val linkText: String?,
    val impressionEventId: Int = -1
)
