/*
 * Lists the video ad progress states, each tied to a fixed integer value.
 */
package com.dorrenia.wish.api.model

import com.dorrenia.wish.util.EnumUtil

enum class VideoAdState(override val value: Int) : EnumUtil.Valued {
    NONE(0),
    PENDING(1),
    WATCHED(2);
}
