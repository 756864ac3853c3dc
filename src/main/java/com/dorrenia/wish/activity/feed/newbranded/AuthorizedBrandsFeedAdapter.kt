package com.dorrenia.wish.activity.feed.newbranded

private const val ITEM_TYPE_HEADER = 0
private const val ITEM_TYPE_ITEM = 1
