/*
 * Contract for classifying proof-of-address warnings from verification info and for a stream of
 * warnings that are newly due.
 */
package com.obdavex.account.factory

import com.obdavex.model.profile.ExtendedVerificationInfo
import io.reactivex.Observable

interface ProofOfAddressWarnings {
    fun observeNewWarnings(): Observable<VerificationBlockState>
    fun proofOfAddressWarning(verificationInfo: ExtendedVerificationInfo): VerificationBlockState
}
