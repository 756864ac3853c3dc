/*
 * Lays out a vertical, full-width header whose child layout is inflated and attached at
 * construction; init fills its title and description from a dashboard spec.
 */
package com.dorrenia.wish.activity.wishsaver.dashboard

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout

import com.dorrenia.wish.api.model.WishSaverDashboardSpec
import com.dorrenia.wish.databinding.WishSaverDashboardHeaderBinding
import com.dorrenia.wish.extensions.inflater

class WishSaverDashboardHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = WishSaverDashboardHeaderBinding.inflate(inflater(), this, true)

    init {
        orientation = VERTICAL
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Called by the dashboard fragment on every spec render; it only overwrites the two texts, so
     * repeated calls simply replace them.
     */
    fun init(spec: WishSaverDashboardSpec) {
        binding.title.text = spec.title
        binding.description.text = spec.description
    }
}
