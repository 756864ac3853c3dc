/*
 * Runs a caller-built ApiRequest with a caller-supplied ApiCallback and adds no parameters or
 * handling of its own.
 */
package com.dorrenia.wish.api.service

import com.dorrenia.wish.api.ApiRequest

class GenericApiService : SingleApiService() {
    fun requestService(apiRequest: ApiRequest, apiCallback: ApiCallback) {
        startService(apiRequest, apiCallback)
    }
}
