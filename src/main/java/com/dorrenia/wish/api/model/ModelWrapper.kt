/*
 * Pairs any model value with an optional string key, and equality covers both.
 */
package com.dorrenia.wish.api.model

data class ModelWrapper<T>(val model: T, val key: String?)
