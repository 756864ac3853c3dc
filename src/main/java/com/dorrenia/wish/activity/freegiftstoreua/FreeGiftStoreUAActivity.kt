/*
 * Full-screen activity for the free gift store: it creates a FreeGiftStoreUAFragment with its
 * service fragment, opens with a slide-up animation and has no action bar. It reports bottom
 * navigation tab index 3 and requests the dynamic bottom navigation layout.
 */
package com.dorrenia.wish.activity.freegiftstoreua

import com.dorrenia.wish.activity.BaseActivity
import com.dorrenia.wish.activity.FullScreenActivity

class FreeGiftStoreUAActivity : FullScreenActivity() {
    override fun createMainContentFragment(): FreeGiftStoreUAFragment {
        return FreeGiftStoreUAFragment()
    }

    override fun createServiceFragment(): FreeGiftStoreUAServiceFragment? {
        return FreeGiftStoreUAServiceFragment()
    }

    override fun getDefaultActivityAnimation(): BaseActivity.ActivityAnimationTypes {
        return BaseActivity.ActivityAnimationTypes.SLIDE_UP
    }

    override fun canHaveActionBar(): Boolean {
        return false
    }

    val bottomNavigationTabIndex: Int
        get() = 3

    fun shouldUseDynamicBottomNavigationLayout(): Boolean {
        return true
    }

    companion object
}
