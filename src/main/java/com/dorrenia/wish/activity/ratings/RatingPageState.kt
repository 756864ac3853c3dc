/*
 * Lists the three stages of a ratings page: loading, failed, or loaded.
 */
package com.dorrenia.wish.activity.ratings

enum class RatingPageState {
    LOADING,
    ERRORED,
    SUCCESS
}
