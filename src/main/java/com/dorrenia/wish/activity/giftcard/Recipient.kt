/*
 * Gift card recipient choices, each carrying the integer value that EnumUtil.Valued exposes.
 */
package com.dorrenia.wish.activity.giftcard

import com.dorrenia.wish.util.EnumUtil

enum class Recipient(override val value: Int) : EnumUtil.Valued {
    CURRENT_USER(1),
    DIFFERENT_USER(2)
}
