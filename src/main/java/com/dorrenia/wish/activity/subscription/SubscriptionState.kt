/*
 * Subscription states, each bound to a fixed integer value through the EnumUtil.Valued contract.
 */
package com.dorrenia.wish.activity.subscription

import com.dorrenia.wish.util.EnumUtil

enum class SubscriptionState(override val value: Int) : EnumUtil.Valued {
    PENDING_ACTIVATION(1),
    CANCELLED(2),
    PENDING_CANCELLATION(3),
    PAYMENT_PROCESSING(4),
    GRACE_PERIOD(5),
    ACTIVE(6);
}
