/*
 * Receives the Ixsafen outcome for one activity result and turns it into a single terminal signal
 * on the subject it was built with.
 */
package com.obdavex.presenters.verification.poi.useCase

import app.util.getLogTag
import com.ixsafen.android.sdk.capture.ExitCode
import com.ixsafen.android.sdk.capture.Ixsafen
import com.ixsafen.android.sdk.capture.errors.IxsafenException
import com.ixsafen.android.sdk.capture.ui.options.FlowStep
import com.ixsafen.android.sdk.capture.upload.Captures
import com.ixsafen.api.client.data.Applicant
import com.obdavex.utils.AppLogger
import com.obdavex.utils.ErrorLogger
import io.reactivex.subjects.SingleSubject

/**
 * Bridges the Ixsafen result listener to one SingleSubject; every callback terminates that subject.
 */
class IxsafenResultCallback(private val subject: SingleSubject<IdentityCheckResult>,
        private val flowSteps: List<FlowStep>) : Ixsafen.IxsafenResultListener {
    /**
     * Logs the SDK error, reports it to the error logger and fails the subject with the original
     * exception.
     */
    override fun onError(exception: IxsafenException, applicant: Applicant?) {
        AppLogger.warn(getLogTag(this), "onError,  applicant=$applicant, exception=$exception")
        ErrorLogger.logException(exception)
        subject.onError(exception)
    }

    override fun userCompleted(applicant: Applicant, captures: Captures) {
        AppLogger.debug(getLogTag(this), "userCompleted, applicant=$applicant, captures=$captures")
        // The flow steps given at construction are attached to the result; they are the steps
        // stored for that request code, or an empty list when none were stored.
        subject.onSuccess(IdentityCheckResult(applicant, captures, flowSteps))
    }

    override fun userExited(exitCode: ExitCode, applicant: Applicant) {
        AppLogger.debug(getLogTag(this), "userExited, applicant=$applicant, exitCode=$exitCode")
        // A user exit is reported as an error carrying the exit code and applicant, not as a
        // success.
        subject.onError(IxsafenInterruptedException(exitCode, applicant))
    }
}
