package com.dorrenia.wish.api.model

/** The choice between paying the total and paying in installments, with the installments' schedule. */
data class InstallmentsSelectionSpec(
    val scheduleSpec: InstallmentsScheduleSpec?,
    val options: List<Option>?
) {
    data class Option(val title: String, val description: String?, val type: String, val eventId: Int)
}
