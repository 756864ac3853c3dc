package com.dorrenia.wish.util

object EnumUtil {
    interface Valued {
        val value: Int
    }

    @JvmStatic
    fun <T> getEnumFromValue(enumClass: Class<T>, value: Int): T? where T : Enum<T>, T : Valued {
        return enumClass.enumConstants?.firstOrNull { it.value == value }
    }
}
