package com.dorrenia.wish.activity.feed.dealdash

import android.os.Bundle
import com.dorrenia.cute.R
import com.dorrenia.wish.activity.BaseActivity
import com.dorrenia.wish.dialog.multibutton.MultiButtonDialogFragment

class DealDashHelpDialogFragment : MultiButtonDialogFragment<BaseActivity>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        arguments = MultiButtonDialogFragmentBuilder<BaseActivity>()
            .setTitle(getString(R.string.deal_dash_help_title))
            .setSubTitle(getString(R.string.deal_dash_help_message))
            .setImageResource(R.drawable.dealdash_modal_icon)
            .setImageSize(ImageSize.LARGE)
            .build().arguments
        super.onCreate(savedInstanceState)
    }
}
