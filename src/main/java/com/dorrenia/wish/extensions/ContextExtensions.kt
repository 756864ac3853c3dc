@file:JvmName("ContextExtensions")

package com.dorrenia.wish.extensions

import android.content.Context
import androidx.core.os.ConfigurationCompat
import java.util.Locale

/** The first locale of the user's preferred locales. */
fun getPrimaryLocale(context: Context): Locale =
    ConfigurationCompat.getLocales(context.resources.configuration)[0] ?: Locale.getDefault()
