/*
 * Reuses the bulleted message screen for the face step. It injects a presenter after the parent
 * builds the view, then replaces the icons of the first two step rows once the view exists.
 * onCreateView, onViewCreated and onStart run in that order, so the icons land on rows the parent
 * has already added, and presenter is injected before tracking.
 */
package com.ixsafen.android.sdk.capture.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.ixsafen.android.sdk.capture.R
import com.ixsafen.android.sdk.capture.common.SdkController

class FaceIntroFragment : BulletedMessageFragment() {

    lateinit var presenter: FaceIntroPresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        SdkController.getInstance().getSdkComponent().inject(this)

        return view
    }

    override fun onStart() {
        super.onStart()
        presenter.trackFaceIntro()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (this.view!!.findViewById<LinearLayout>(R.id.stepsContainer).getChildAt(0) as WelcomeStepView).setIcon(R.drawable.ixsafen_face_icon)
        (this.view!!.findViewById<LinearLayout>(R.id.stepsContainer).getChildAt(1) as WelcomeStepView).setIcon(R.drawable.ixsafen_glasses_icon)
    }

    companion object {

        @JvmStatic
        fun createInstance(title: String, subtitle: String, bullets: List<String>): BulletedMessageFragment =
            FaceIntroFragment().apply { setInfo(title, subtitle, bullets) }
    }
}
