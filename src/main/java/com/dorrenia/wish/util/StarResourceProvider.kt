/*
 * Supplies the three star drawable values used to draw ratings.
 */
package com.dorrenia.wish.util

interface StarResourceProvider {
    val emptyStar: Int
    val halfStar: Int
    val fullStar: Int
}
