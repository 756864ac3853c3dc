/*
 * Lets a component supply its shipping address form view, or null.
 */
package com.dorrenia.wish.activity.cart.shipping

interface ShippingAddressFormProvider {
    fun getShippingAddressFormView() : ShippingAddressFormView?
}
