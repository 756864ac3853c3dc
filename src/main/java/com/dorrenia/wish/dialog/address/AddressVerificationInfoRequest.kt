/*
 * Holds an address verification request number (-1 by default), plus an optional event and id.
 */
package com.dorrenia.wish.dialog.address

data class AddressVerificationInfoRequest(
    var addressVerificationRequestNumber: Int = -1,
    val addressVerificationEvent: Int? = null,
    val addressVerificationId: String? = null
)
