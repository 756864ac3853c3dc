/*
 * Holds a single observable that publishes each product buy bar update wrapped with its key.
 */
package com.dorrenia.wish.application

import androidx.lifecycle.MutableLiveData
import com.dorrenia.wish.api.model.ModelWrapper
import com.dorrenia.wish.api.model.ModelWrapperFactory
import com.dorrenia.wish.api.model.ProductBuyBarInfo

internal object ProductBuyBarRepository {

    val wishProductModelInternalObservable =
        MutableLiveData<ModelWrapper<ProductBuyBarInfo>>()

    fun update(key: String, productBuyBarInfo: ProductBuyBarInfo) {
        val wrapper = ModelWrapperFactory.getWrapperFor(productBuyBarInfo, key)
        // postValue works from any thread; when several posts arrive before main-thread delivery,
        // observers see only the last.
        wishProductModelInternalObservable.postValue(wrapper)
    }

}
