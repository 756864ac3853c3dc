/*
 * An immutable snapshot of the browse screen's load status; BrowseViewModel replaces it through
 * copy.
 */
package com.dorrenia.wish.activity.browse2

import com.dorrenia.wish.api.service.standalone.GetFilteredFeedService

data class BrowseViewState(
    val loading: Boolean = true,
    val errored: Boolean = false,
    val errorMessage: String? = null,
    val info: GetFilteredFeedService.FeedExtraInfo = GetFilteredFeedService.FeedExtraInfo(),
    val initialized: Boolean = false,
)
