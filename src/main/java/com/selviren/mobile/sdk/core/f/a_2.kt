package com.selviren.mobile.sdk.core.f

internal enum class a_2 {
    Public, Private
}
