/*
 * Marker interface shared by every item the product feed adapter shows.
 */
package com.dorrenia.wish.activity.browse2

interface ProductFeedTileData
