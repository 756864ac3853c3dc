package com.selviren.mobile.sdk.core

/**
 * Enumeration to represent the render mode of components
 */
internal enum class RenderMode {

    /**
     * Implemented using a native platform component
     */
    Native,

    /**
     * Implemented using a web view
     */
    WebView
}
