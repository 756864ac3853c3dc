package com.dorrenia.wish.api.model

data class InstallmentsScheduleSpec(
    val orderSummaryRow: Row?,
    val headerRow: Row,
    val subheaderRow: Row?,
    val paymentRows: List<Row>,
    val expandEventId: Int,
    val impressionEventId: Int
) {
    data class Row(val description: String, val amount: String)
}
