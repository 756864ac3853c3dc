/*
 * Adding and withdrawing up- and down-votes on an item.
 */
package com.dorrenia.wish.activity.productdetails

interface Voteable {
    fun upvote()
    fun downvote()
    fun removeUpvote()
    fun removeDownvote()
}
