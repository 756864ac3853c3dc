package com.dorrenia.wish.account

import com.dorrenia.wish.BackendRule

/** The answer of one of the app's services: its value, or its error message. */
class Reply<T> {
    var value: T? = null
    var error: String? = null

    companion object {
        /** Makes the call with callbacks that fill a reply, and waits for it. */
        fun <T> of(call: (onSuccess: (T) -> Unit, onFailure: (String?) -> Unit) -> Unit): Reply<T> {
            val reply = Reply<T>()
            var done = false
            call({ reply.value = it; done = true }, { reply.error = it ?: ""; done = true })
            BackendRule.waitUntil { done }
            return reply
        }
    }
}
