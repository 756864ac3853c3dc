package com.dorrenia.wish.activity.engagementreward.earningscenter

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.dorrenia.cute.R
import com.dorrenia.wish.activity.UiFragment
import com.dorrenia.wish.api.service.ServiceProvider

class EarningsCenterFragment : UiFragment<EarningsCenterActivity>() {
    private val serviceProvider = ServiceProvider()

    override fun getLayoutResourceId() = R.layout.earnings_center_fragment

    override fun initialize() {
        withActivity { it.showLoadingDialog() }
        serviceProvider.get(GetEarningsCenterService::class.java).requestService(
            arguments?.getParcelable(ARG_SOURCE_DEEPLINK_URI),
            { spec -> withActivity { it.hideLoadingDialog(); show(spec) } },
            { message -> withActivity { it.hideLoadingDialog(); it.showErrorDialog(message) } })
    }

    private fun show(spec: GetEarningsCenterService.EarningsCenterSpec) {
        val root = requireView()
        root.findViewById<TextView>(R.id.earnings_center_title).text = spec.title
        root.findViewById<TextView>(R.id.earnings_center_subtitle).text = spec.subtitle
        root.findViewById<TextView>(R.id.earnings_center_total).text = getString(R.string.earnings_center_total, spec.totalEarned)
        root.findViewById<TextView>(R.id.earnings_center_invite_code).text = spec.inviteCode
        val referrals = root.findViewById<LinearLayout>(R.id.earnings_center_referrals)
        referrals.removeAllViews()
        spec.referrals.forEach { referrals.addView(TextView(context).apply { text = it }) }
        root.findViewById<Button>(R.id.earnings_center_share_button).setOnClickListener {
            val share = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, spec.shareMessage)
            startActivity(Intent.createChooser(share, getString(R.string.share)))
        }
    }

    override fun onDestroy() {
        serviceProvider.cancelAllRequests()
        super.onDestroy()
    }

    override fun releaseImages() {}

    override fun restoreImages() {}

    companion object {
        private const val ARG_SOURCE_DEEPLINK_URI = "ArgSourceDeeplinkUri"

        fun newInstance(sourceDeeplinkUri: Uri?) = EarningsCenterFragment().apply {
            arguments = Bundle().apply { putParcelable(ARG_SOURCE_DEEPLINK_URI, sourceDeeplinkUri) }
        }
    }
}
