package com.dorrenia.wish.activity.feed.stories.storyviewer

import com.dorrenia.wish.activity.ServiceFragment
import com.dorrenia.wish.api.service.standalone.MarkStoryAsViewedService

class StoryViewerServiceFragment : ServiceFragment<StoryViewerActivity>() {

    fun markStorySeen(storyId: String) {
        serviceProvider.get(MarkStoryAsViewedService::class.java).requestService(storyId)
    }
}
