/*
 * Contract for classifying source-of-funds warnings from verification info and for a stream of
 * warnings that are newly due.
 */
package com.obdavex.account.factory

import com.obdavex.model.profile.ExtendedVerificationInfo
import io.reactivex.Observable

interface SourceOfFundsWarnings {

    fun observeNewWarnings(): Observable<SofWarningLevel>

    fun sourceOfFundsWarning(verificationInfo: ExtendedVerificationInfo): SofWarningLevel

}
