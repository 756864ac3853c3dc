/*
 * Shows a trust-building learn-more page loaded through TrustBuildingLearnMoreViewModel.
 * initialize observes the view model's state and then calls load, so each emitted ViewState goes
 * through render. render toggles the host's loading dialog, shows an error dialog when the state
 * is flagged as errored, and rebuilds the content from the spec. The content container holds the
 * section text views, an optional network image and an optional footer, and the image restore and
 * release hooks walk its children.
 */
package com.dorrenia.wish.activity.trustbuilding

import android.view.ViewGroup
import android.widget.ImageView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.dorrenia.cute.R
import com.dorrenia.wish.activity.BindingUiFragment
import com.dorrenia.wish.api.model.WishTextViewSpec
import com.dorrenia.wish.databinding.TrustBuildingLearnMoreBinding
import com.dorrenia.wish.ui.image.ContainerRestorable
import com.dorrenia.wish.ui.image.StaticNetworkImageView

class TrustBuildingLearnMoreFragment : BindingUiFragment<TrustBuildingLearnMoreActivity, TrustBuildingLearnMoreBinding>() {
    /**
     * Created on first use and scoped to this fragment through ViewModelProviders, so the same
     * instance survives configuration changes.
     */
    private val viewModel: TrustBuildingLearnMoreViewModel by lazy {
        ViewModelProviders.of(this).get(TrustBuildingLearnMoreViewModel::class.java)
    }

    override fun getLayoutResourceId() = R.layout.trust_building_learn_more

    override fun initialize(binding: TrustBuildingLearnMoreBinding) {
        // Null states are skipped, so nothing renders until a non-null state arrives.
        viewModel.state.observe(this, Observer { viewState ->
            viewState?.let {
                render(it)
            }
        })
        viewModel.load()
    }

    override fun restoreImages() {
        ContainerRestorable.restoreChildren(binding.content)
    }

    override fun releaseImages() {
        ContainerRestorable.releaseChildren(binding.content)
    }

    private fun render(viewState: TrustBuildingLearnMoreViewModel.ViewState) {
        baseActivity?.let {
            if (viewState.isLoading) {
                it.showLoadingDialog()
            } else {
                it.hideLoadingDialog()
            }

            if (viewState.isErrored) {
                it.showErrorDialog(viewState.errorMessage)
            }

            // Runs on every state that carries a spec, so the content is rebuilt each time.
            viewState.spec?.let {
                refreshContent(it)
            }
        }
    }

    private fun refreshContent(spec: TrustBuildingLearnMoreSpec) {
        // Here binding names the content container and shadows the fragment's binding; clearing it
        // first keeps repeated renders from stacking duplicate views.
        val binding = binding.content
        binding.removeAllViews()
        setActionBarTitle(spec.title)

        spec.sections.forEach { section ->
            binding.addView(WishTextViewSpec.newTextViewFromSpec(binding.context, section.titleSpec))
            binding.addView(WishTextViewSpec.newTextViewFromSpec(binding.context, section.subtitleSpec))
        }

        spec.locationImageUrl?.let {
            binding.addView(createImageView(it))
        }

        spec.footerTextSpec?.let {
            binding.addView(WishTextViewSpec.newTextViewFromSpec(binding.context, it))
        }
    }

    private fun setActionBarTitle(title: String?) {
        baseActivity?.actionBarManager?.setTitle(title ?: "")
    }

    private fun createImageView(url: String): StaticNetworkImageView {
        return StaticNetworkImageView(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            adjustViewBounds = true
            scaleType = ImageView.ScaleType.FIT_CENTER
            load(url)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
