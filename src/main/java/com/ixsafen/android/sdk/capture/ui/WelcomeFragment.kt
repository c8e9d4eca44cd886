/*
 * Builds the welcome screen that lists the flow's capture steps. createInstance turns each flow
 * step into a localized title and stores it under FLOW_STEPS_ plus its index in the arguments
 * bundle. onCreateView reads those titles back in index order, adds one numbered WelcomeStepView
 * per title and wires the next button; onViewCreated then relabels that button. The presenter is
 * injected during view creation and tracks the screen in onStart.
 */
package com.ixsafen.android.sdk.capture.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.ixsafen.android.sdk.capture.R
import com.ixsafen.android.sdk.capture.common.SdkController
import com.ixsafen.android.sdk.capture.ui.options.WelcomeScreenOptions

private const val FLOW_STEPS_PARAM = "FLOW_STEPS_"

class WelcomeFragment : BaseFragment() {

    lateinit var presenter: WelcomePresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.ixsafen_fragment_bulleted_message, container, false)

        // Without arguments, the bare layout is returned with no injection, titles, steps or click
        // listener.
        val arguments = arguments ?: return view
        SdkController.getInstance().getSdkComponent().inject(this)

        with(view) {
            findViewById<TextView>(R.id.title)
                .text = getString(R.string.ixsafen_welcome_view_title)
            findViewById<TextView>(R.id.subtitle)
                .text = getString(R.string.ixsafen_welcome_view_time)

            // The loop bound is the bundle's key count, so it relies on the bundle holding only
            // the step keys written by createInstance.
            for (i in 0 until arguments.size()) {
                val title = arguments.getString(FLOW_STEPS_PARAM + i)

                WelcomeStepView(context).apply {
                    // Step numbers are one-based: the entry at index 0 is shown as step 1.
                    setStepInfo(i + 1, title)
                    // For three steps, step 1 gets hideSeparator(true), step 2 is left as is and
                    // step 3 gets hideSeparator(false); a single step instead gets
                    // hideSeparator(false) and the forward-arrow icon.
                    if (i == 0) {
                        hideSeparator(true)
                        if (arguments.size() == 1) {
                            setIcon(R.drawable.ixsafen_arrow_forward_white)
                            hideSeparator(false)
                        }
                    } else if (i == arguments.size() - 1) {
                        hideSeparator(false)
                    }
                }.also(findViewById<LinearLayout>(R.id.stepsContainer)::addView)
            }
            findViewById<Button>(R.id.next).setOnClickListener {
                nextActionListener?.onNextClicked()
            }
        }

        return view
    }

    override fun onStart() {
        super.onStart()
        presenter.trackWelcome()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.run {
            // Runs after onCreateView, so this text replaces the button label from the layout; it
            // is skipped when no context is attached.
            this@WelcomeFragment.view!!.findViewById<Button>(R.id.next).text = getString(R.string.ixsafen_start)
        }
    }

    companion object {

        @JvmStatic
        fun createInstance(context: Context, options: WelcomeScreenOptions) =
            WelcomeFragment().apply {
                arguments = with(Bundle()) {
                    // Keys use each step's position in flowSteps, so the steps keep their order;
                    // capture types other than the three listed add no key.
                    options.flowSteps.forEachIndexed { index, captureType ->
                        when (captureType) {
                            CaptureType.DOCUMENT -> putString(
                                FLOW_STEPS_PARAM + index,
                                context.getString(R.string.ixsafen_welcome_view_document_capture_title)
                            )
                            CaptureType.FACE -> putString(
                                FLOW_STEPS_PARAM + index,
                                context.getString(R.string.ixsafen_welcome_view_face_capture_title)
                            )
                            CaptureType.VIDEO -> putString(
                                FLOW_STEPS_PARAM + index,
                                context.getString(R.string.ixsafen_welcome_view_liveness_capture_title)
                            )
                            else -> {
                            }
                        }
                    }
                    this
                }
            }
    }
}
