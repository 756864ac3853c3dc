/*
 * Builds a ModelWrapper from a model and a key, adding no other logic.
 */
package com.dorrenia.wish.api.model

object ModelWrapperFactory {
    fun <T> getWrapperFor(model: T, key: String?): ModelWrapper<T> {
        return ModelWrapper(model, key)
    }
}
