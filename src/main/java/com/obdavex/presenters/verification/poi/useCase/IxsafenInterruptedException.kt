package com.obdavex.presenters.verification.poi.useCase

import com.ixsafen.android.sdk.capture.ExitCode
import com.ixsafen.api.client.data.Applicant

/**
 * Signals that the user left the Ixsafen flow, carrying the exit code and applicant.
 */
data class IxsafenInterruptedException(val exitCode: ExitCode, val applicant: Applicant) : InterruptedException()
