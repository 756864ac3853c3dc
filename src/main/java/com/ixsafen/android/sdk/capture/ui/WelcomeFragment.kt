/*
 * Shows a welcome screen that lists the flow's capture steps as numbered bullets, with a start
 * button. createInstance turns the configured step types into title strings stored in the
 * fragment's argument Bundle. onCreateView injects the presenter, then reads those titles back by
 * index to build the bullet views. onStart reports the screen through the presenter.
 */
package com.ixsafen.android.sdk.capture.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.ixsafen.android.sdk.capture.R
import com.ixsafen.android.sdk.capture.common.SdkController
import com.ixsafen.android.sdk.capture.ui.options.WelcomeScreenOptions
import com.ixsafen.android.sdk.capture.ui.widget.Button
import com.ixsafen.android.sdk.capture.utils.screenHeight
import javax.inject.Inject

class WelcomeFragment : BaseFragment() {

    @Inject
    lateinit var presenter: WelcomePresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.ixsafen_fragment_bulleted_message, container, false).apply {
            // All view setup, including injecting the presenter, runs only when arguments are set,
            // as createInstance does; size() and getString(key) below refer to this Bundle.
            arguments?.run {
                SdkController.getInstance().getSdkComponent().inject(this@WelcomeFragment)

                findViewById<TextView>(R.id.title).text = getString(R.string.ixsafen_welcome_view_title)
                findViewById<TextView>(R.id.subtitle).text = getString(R.string.ixsafen_welcome_view_time)

                // Each Bundle entry becomes one bullet numbered from 1, so keys FLOW_STEPS_0 and
                // FLOW_STEPS_1 give steps 1 and 2.
                repeat(size()) { index ->
                    val title = getString("$FLOW_STEPS_PARAM$index")
                    BulletStepView(context).apply {
                        setStepInfo(index + 1, title)
                        when (index) {
                            0 -> {
                                hideSeparator(true)
                                // With a single step, index 0 is also the last index, but the when
                                // stops at its first match, so the last-step call is repeated here
                                // along with the arrow icon.
                                if (size() == 1) {
                                    setIcon(R.drawable.ixsafen_arrow_forward_white)
                                    hideSeparator(false)
                                }
                            }
                            size() - 1 -> hideSeparator(false)
                        }
                    }.also {
                        findViewById<LinearLayout>(R.id.stepsContainer).addView(it)
                    }
                }

                findViewById<Button>(R.id.next).setOnClickListener { nextActionListener?.onNextClicked() }

                findViewById<Button>(R.id.next).maxHeight = screenHeight(context) / 2
            }
        }

    override fun onStart() {
        super.onStart()
        presenter.trackWelcome()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView has inflated the layout, so the button can be found here.
        requireView().findViewById<Button>(R.id.next).text = view.context.getString(R.string.ixsafen_start)
    }

    companion object {

        @JvmStatic
        private val FLOW_STEPS_PARAM = "FLOW_STEPS_"

        @JvmStatic
        fun createInstance(context: Context, options: WelcomeScreenOptions): WelcomeFragment =
            WelcomeFragment().apply {
                arguments = Bundle().apply {
                    // Types without a title are skipped, and each title is stored under the
                    // current size(), so keys stay contiguous from 0 for the index loop in
                    // onCreateView; [DOCUMENT, unmatched, FACE] stores FLOW_STEPS_0 and
                    // FLOW_STEPS_1.
                    options.flowSteps.forEach { captureStepType ->
                        when (captureStepType) {
                            CaptureType.DOCUMENT -> context.getString(R.string.ixsafen_welcome_view_document_capture_title)
                            CaptureType.FACE -> context.getString(R.string.ixsafen_welcome_view_face_capture_title)
                            CaptureType.VIDEO -> context.getString(R.string.ixsafen_welcome_view_liveness_capture_title)
                            else -> null
                        }?.let { title -> putString("$FLOW_STEPS_PARAM${size()}", title) }
                    }
                }
            }
    }
}
