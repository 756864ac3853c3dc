/*
 * Pairs feed extra info with a list position; by default these are a default FeedExtraInfo and -1.
 */
package com.dorrenia.wish.activity.browse2

import com.dorrenia.wish.api.service.standalone.GetFilteredFeedService

data class FeedRestoreData(
    val extraInfo: GetFilteredFeedService.FeedExtraInfo = GetFilteredFeedService.FeedExtraInfo(),
    val lastPosition: Int = -1,
)
