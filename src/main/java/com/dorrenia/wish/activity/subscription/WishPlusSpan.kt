/*
 * Draws text as a raised, smaller superscript. It shifts the baseline by 35% of the unscaled
 * ascent, then cuts the size to 75%, identically for drawing and measuring.
 */
package com.dorrenia.wish.activity.subscription

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class WishPlusSpan : MetricAffectingSpan() {
    override fun updateDrawState(tp: TextPaint?) {
        if (tp == null) return
        tp.baselineShift += (tp.ascent() * 0.35f).toInt()
        tp.textSize = tp.textSize * 0.75f
    }

    override fun updateMeasureState(tp: TextPaint) {
        tp.baselineShift += (tp.ascent() * 0.35f).toInt()
        tp.textSize = tp.textSize * 0.75f
    }
}
