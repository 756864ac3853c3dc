package com.dorrenia.wish.api.model

data class InstallmentsSelectionSpec(
    val scheduleSpec: InstallmentsScheduleSpec?,
    val options: List<Option>?
) {
    data class Option(val title: String, val description: String?, val type: String, val eventId: Int)
}
