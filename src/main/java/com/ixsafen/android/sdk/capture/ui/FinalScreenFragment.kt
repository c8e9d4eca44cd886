/*
 * Shows the closing screen: the layout's submit button calls onNextClicked on nextActionListener,
 * and the injected presenter tracks the screen on each start.
 */
package com.ixsafen.android.sdk.capture.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.ixsafen.android.sdk.capture.R
import com.ixsafen.android.sdk.capture.common.SdkController

class FinalScreenFragment : MessageFragment() {

    lateinit var presenter: FinalScreenPresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater
            .inflate(R.layout.ixsafen_fragment_final, container, false).also {
                // Injection runs inside onCreateView so that presenter is ready when onStart,
                // which follows view creation, calls trackFinalScreen.
                SdkController.getInstance().getSdkComponent().inject(this)
                it.findViewById<Button>(R.id.submit).setOnClickListener {
                    // Does nothing if no listener is attached.
                    nextActionListener?.onNextClicked()
                }
            }
    }

    override fun onStart() {
        super.onStart()
        presenter.trackFinalScreen()
    }

    companion object {

        @JvmStatic
        fun createInstance() = FinalScreenFragment()
    }
}
