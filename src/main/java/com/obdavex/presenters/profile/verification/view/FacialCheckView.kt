/*
 * Runs a face capture through the Ixsafen SDK once check parameters arrive, and reports completion
 * to the parent VerificationView. Both onViewCreated and setFacialCheckParams call startCheck, so
 * the capture activity launches on whichever comes second, when a view and params both exist. The
 * facialCheckStarted flag is saved with icepick along with the params, keeps the activity from
 * launching twice, and gates the handling of its result.
 */
package com.obdavex.presenters.profile.verification.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import butterknife.BindView
import com.ixsafen.android.sdk.capture.ExitCode
import com.ixsafen.android.sdk.capture.Ixsafen
import com.ixsafen.android.sdk.capture.IxsafenConfig
import com.ixsafen.android.sdk.capture.IxsafenFactory
import com.ixsafen.android.sdk.capture.upload.Captures
import com.ixsafen.api.client.data.Applicant
import com.obdavex.BaseFragment
import com.obdavex.R
import com.obdavex.model.verification.FacialCheckParams
import icepick.State

class FacialCheckView : BaseFragment() {

    companion object

    @JvmField @State var facialCheckStarted = false
    @JvmField @State var facialCheckParams: FacialCheckParams? = null

    @BindView lateinit var startCheckButton: View

    private val verificationView: VerificationView
        get() = parentFragment as VerificationView

    /**
     * Each access builds a new client from the current context, which must be non-null.
     */
    private val ixsafen: Ixsafen
        get() = IxsafenFactory.create(context!!).client

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.facial_check_view, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        startCheckButton.setOnClickListener {
            // The button only asks the parent for a check; the launch waits for
            // setFacialCheckParams.
            verificationView.requestFacialCheck()
        }

        startCheck()
    }

    fun setFacialCheckParams(facialCheckParams: FacialCheckParams) {
        this.facialCheckParams = facialCheckParams
        startCheck()
    }

    private fun startCheck() {
        view?.apply {
            facialCheckParams?.let { params ->
                if (!facialCheckStarted) {
                    // Set before launching, so a repeated startCheck, such as the one in
                    // onViewCreated after recreation, does nothing.
                    facialCheckStarted = true
                    val config = IxsafenConfig.builder()
                            .withToken(params.token)
                            .withApplicant(params.applicant.id)
                            .build()

                    startActivityForResult(ixsafen.createIntent(config), 17)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (facialCheckStarted) {
            // Request code 17 ties this result to the launch in startCheck; other codes are
            // ignored.
            if (requestCode == 17) {
                ixsafen.handleActivityResult(resultCode, data, object : Ixsafen.IxsafenResultListener {
                    override fun userCompleted(applicant: Applicant?, captures: Captures) {
                        finishCheck()
                    }

                    override fun userExited(exitCode: ExitCode, applicant: Applicant) {
                        // Exiting clears the state without telling the parent, so another check
                        // needs params passed in again.
                        resetCheck()
                    }
                })
            }
        }
    }

    private fun finishCheck() {
        resetCheckState()
        verificationView.onFacialCheckCompleted()
    }

    private fun resetCheck() {
        resetCheckState()
    }

    private fun resetCheckState() {
        facialCheckStarted = false
        facialCheckParams = null
    }
}
