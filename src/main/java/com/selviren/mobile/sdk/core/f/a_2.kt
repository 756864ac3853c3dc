package com.selviren.mobile.sdk.core.f

/**
 * The access level of what the SDK logs (remote configuration "privacy"): only what may be public, or all
 */
internal enum class a_2 {
    Public, Private
}
