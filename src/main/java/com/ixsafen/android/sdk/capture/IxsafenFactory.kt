/*
 * Gives callers an Ixsafen client tied to the application context; the client starts the capture
 * activity and turns its result back into listener calls. The result code picks the call:
 * RESULT_OK gives userCompleted, the activity's RESULT_ERROR gives onError, and any other code
 * gives userExited.
 */
package com.ixsafen.android.sdk.capture

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.ixsafen.android.sdk.capture.errors.IxsafenException
import com.ixsafen.android.sdk.capture.upload.Captures
import com.ixsafen.android.sdk.capture.ui.IxsafenActivity
import com.ixsafen.api.client.data.Applicant

class IxsafenFactory private constructor(val client: Ixsafen) {

    companion object {
        /**
         * Wrapping the application context keeps the client from holding on to the calling
         * activity.
         */
        @JvmStatic
        fun create(context: Context) = IxsafenFactory(IxsafenClient(context.applicationContext))
    }
}

/**
 * Starts [IxsafenActivity] and turns the result it sets back into listener calls.
 */
private class IxsafenClient(private val context: Context) : Ixsafen {

    override fun createIntent(config: IxsafenConfig): Intent = IxsafenActivity.createIntent(context, config)

    override fun handleActivityResult(resultCode: Int, data: Intent?, listener: Ixsafen.IxsafenResultListener) {
        // A null intent or missing applicant extra falls back to a new Applicant, so listeners
        // never get null.
        val applicant = data?.getSerializableExtra(IxsafenActivity.EXTRA_APPLICANT) as Applicant?
            ?: Applicant("")
        when (resultCode) {
            Activity.RESULT_OK -> listener.userCompleted(
                applicant,
                data!!.getSerializableExtra(IxsafenActivity.EXTRA_CAPTURES) as Captures
            )
            // Without an error extra, a generic exception is passed, so onError never receives
            // null.
            IxsafenActivity.RESULT_ERROR -> listener.onError(
                data?.getSerializableExtra(IxsafenActivity.EXTRA_ERROR) as IxsafenException?
                    ?: IxsafenException("Capture flow failed"),
                applicant
            )
            else -> listener.userExited(
                data?.getSerializableExtra(IxsafenActivity.EXTRA_EXIT_CODE) as ExitCode?
                    ?: ExitCode.USER_LEFT_ACTIVITY,
                applicant
            )
        }
    }
}
