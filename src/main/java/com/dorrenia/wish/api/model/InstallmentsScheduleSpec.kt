package com.dorrenia.wish.api.model

/** An installment plan as a table: optional order summary and header rows, then one row per payment. */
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
