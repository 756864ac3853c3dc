package com.dorrenia.wish.activity.wishsaver.details.bottomsheet

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.core.os.bundleOf
import com.dorrenia.wish.activity.wishsaver.details.WishSaverSubscriptionDetailsActivity
import com.dorrenia.wish.activity.wishsaver.details.WishSaverSubscriptionDetailsFragment
import com.dorrenia.wish.api.model.WishSaverCancellationBottomSheetSpec
import com.dorrenia.wish.api.model.WishSaverCancellationBottomSheetSpec.ActionType
import com.dorrenia.wish.api.service.GetWishSaverCancellationBottomSheetService
import com.dorrenia.wish.api.service.ServiceProvider
import com.dorrenia.wish.api.service.WishSaverCancelSubscriptionService
import com.dorrenia.wish.databinding.WishSaverCancellationConfirmationBottomSheetBinding
import com.dorrenia.wish.dialog.BaseDialogFragment
import com.dorrenia.wish.extensions.hide
import com.dorrenia.wish.extensions.setTextOrHide
import com.dorrenia.wish.extensions.setTextSpec

class WishSaverCancellationBottomSheetFragment() : BaseDialogFragment<WishSaverSubscriptionDetailsActivity>() {
    constructor(
        detailsFragment: WishSaverSubscriptionDetailsFragment,
        subscriptionId: String,
        dialogType: Int?,
    ) : this() {
        setTargetFragment(detailsFragment, 1)
        arguments = bundleOf("ArgSubscriptionId" to subscriptionId, "ArgDialogType" to dialogType)
    }

    private val subscriptionId: String get() = requireArguments().getString("ArgSubscriptionId")!!
    private val dialogType: Int? get() = requireArguments().get("ArgDialogType") as Int?
    private val serviceProvider = ServiceProvider()
    private var onErrored: (() -> Unit)? = null
    private lateinit var binding: WishSaverCancellationConfirmationBottomSheetBinding

    fun setOnErrored(onErrored: () -> Unit) {
        this.onErrored = onErrored
    }

    override fun getContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = WishSaverCancellationConfirmationBottomSheetBinding.inflate(inflater, container, false)
        binding.xButton.setOnClickListener { cancel() }
        serviceProvider.get(GetWishSaverCancellationBottomSheetService::class.java)
            .requestService(subscriptionId, dialogType, ::show, ::showError)
        return binding.root
    }

    private fun show(spec: WishSaverCancellationBottomSheetSpec) = with(binding) {
        loadingPageView.hide()
        title.text = spec.headerText
        subtitle.setTextOrHide(spec.subtitleText)
        description.setTextOrHide(spec.descriptionText)
        val subscription = spec.subscription
        if (subscription == null) {
            upcomingContainer.hide()
        } else {
            upcomingTitle.setTextOrHide(spec.upcomingTitle)
            upcomingDeliveryDate.setTextOrHide(subscription.nextDelivery)
            upcomingPaymentDate.setTextOrHide(subscription.nextPaymentDateStr)
        }
        spec.cancellationReasons.forEach { reason ->
            cancellationReasons.addView(RadioButton(root.context).apply {
                text = reason.text
                tag = reason.englishText
            })
        }
        topButton.setTextSpec(spec.actionTextTop)
        topButton.setOnClickListener { cancel() }
        bottomButton.setTextSpec(spec.actionTextBottom)
        bottomButton.setOnClickListener { cancelSubscription(spec) }
    }

    private fun cancelSubscription(spec: WishSaverCancellationBottomSheetSpec) {
        val reason = binding.cancellationReasons
            .findViewById<RadioButton>(binding.cancellationReasons.checkedRadioButtonId)?.tag as String?
        if (spec.actionType == ActionType.CANCEL_REASON && reason == null) {
            return
        }
        serviceProvider.get(WishSaverCancelSubscriptionService::class.java).requestService(
            subscriptionId,
            spec.actionType == ActionType.CONFIRMATION,
            reason,
            { nextDialogType -> report(nextDialogType, spec.shouldReload || nextDialogType == null) },
            ::showError,
        )
    }

    private fun report(nextDialogType: Int?, shouldReload: Boolean) {
        val result = Intent().putExtra("ExtraShouldReload", shouldReload)
        nextDialogType?.let { result.putExtra("ExtraNextDialogType", it) }
        dismiss()
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, result)
    }

    private fun showError(message: String?) {
        onErrored?.invoke()
        dismiss()
        withActivity { it.showErrorDialog(message) }
    }

    override fun onDestroy() {
        serviceProvider.cancelAllRequests()
        super.onDestroy()
    }
}
