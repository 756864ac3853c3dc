/*
 * Three constants, DEFAULT, SHARE and COPY, naming the source of a coupon click.
 */
package com.dorrenia.wish.activity.productdetails.featureviews

enum class CouponClickSource {
    DEFAULT,
    SHARE,
    COPY,
}
