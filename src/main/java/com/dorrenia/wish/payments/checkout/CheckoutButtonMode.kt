package com.dorrenia.wish.payments.checkout

enum class CheckoutButtonMode {
    BUTTON,
    ANDROID_PAY
}
