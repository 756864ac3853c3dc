/*
 * Fades each pager page by its offset: fully opaque when centred, invisible once half a page or
 * more away.
 */
package com.dorrenia.wish.activity.login.onboarding

import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs

class FadePageTransformer : ViewPager.PageTransformer {
    override fun transformPage(page: View, position: Float) =
        if (abs(position) < .5f) {
            // Equals 1 - 2|position|, so position 0.25 gives alpha 0.5.
            abs(abs(position) - (1 - abs(position)))
        } else {
            0f
        }
            .let { alpha ->
                page.alpha = alpha
            }
}
