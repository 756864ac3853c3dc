/*
 * Maps query parameter names to values; a null URI gives an empty map.
 */
package com.dorrenia.wish.extensions

import android.net.Uri

fun parseUriData(uri: Uri?): Map<String, String> {
    if (uri == null) {
        return emptyMap()
    }
    return uri.queryParameterNames.associateWith { key ->
        uri.getQueryParameter(key)
    }
}
