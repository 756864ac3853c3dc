/*
 * View-type constants for the brands feed adapter: a header row and an item row.
 */
package com.dorrenia.wish.activity.feed.newbranded

internal const val ITEM_TYPE_HEADER = 0
internal const val ITEM_TYPE_ITEM = 1
