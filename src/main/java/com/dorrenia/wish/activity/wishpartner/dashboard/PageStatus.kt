/*
 * Three states a page can be in: loading, failed or loaded.
 */
package com.dorrenia.wish.activity.wishpartner.dashboard

enum class PageStatus {
    LOADING,
    ERROR,
    SUCCESS,
}
