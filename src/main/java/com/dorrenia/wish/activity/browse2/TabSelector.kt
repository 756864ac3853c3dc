package com.dorrenia.wish.activity.browse2

/**
 * Interface for views that contain tabs.
 */
interface TabSelector {

    /**
     * Method that lets the consumer determine whether a view contains a given tab
     */
    fun hasTab(route: String) : Boolean

    /**
     * Method that lets the consumer select a given tab
     */
    fun setSelectedTab(route: String): Boolean
}
