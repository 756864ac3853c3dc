/*
 * Wraps a network logo image in a frame with a circular background drawable. The release, restore
 * and recycle calls are passed straight to the inner image so that owning lists can manage its
 * memory. `setLogo` either loads a URL or clears the image.
 */
package com.dorrenia.wish.activity.feed.newbranded

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.dorrenia.cute.R
import com.dorrenia.wish.databinding.AuthorizedBrandCircularLogoViewBinding
import com.dorrenia.wish.ui.image.ImageRestorable
import com.dorrenia.wish.ui.image.NetworkImageView
import com.dorrenia.wish.ui.view.Recyclable
import com.dorrenia.wish.util.getDrawable
import com.dorrenia.wish.util.inflater

class AuthorizedBrandCircularLogoView : FrameLayout, ImageRestorable, Recyclable {

    private val binding: AuthorizedBrandCircularLogoViewBinding

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context, attrs, defStyle) {
        binding = AuthorizedBrandCircularLogoViewBinding.inflate(inflater(), this, true)
        // Set once at construction, so it holds for every later URL.
        binding.logo.setUseDynamicScaling(true)
        // Assigned in code after inflation, replacing any background given through XML attributes.
        background = getDrawable(R.drawable.authorized_brand_circular_logo_background)
    }

    override fun releaseImages() {
        binding.logo.releaseImages()
    }

    override fun restoreImages() {
        binding.logo.restoreImages()
    }

    override fun recycle() {
        binding.logo.recycle()
    }

    fun setLogo(logoUrl: String?) {
        // A null URL clears the image, so a reused view does not keep a previous logo.
        logoUrl?.let { binding.logo.setImageUrl(it, NetworkImageView.ResizeType.FIT) } ?: binding.logo.setImage(null)
    }
}
