/*
 * Decides whether a verification status is accepted. Any status other than VERIFIED is rejected.
 * GENERAL accepts VERIFIED outright. HANDLE_WARNINGS additionally requires both the
 * source-of-funds and proof-of-address warning levels to be NONE.
 */
package com.obdavex.presenters.verification.flow

import com.obdavex.account.factory.ProofOfAddressWarnings
import com.obdavex.account.factory.SofWarningLevel
import com.obdavex.account.factory.SourceOfFundsWarnings
import com.obdavex.account.factory.VerificationBlockState
import com.obdavex.model.profile.ExtendedVerificationInfo
import com.obdavex.model.profile.VerificationStatus

class VerificationStatusReducer(
    private val sourceOfFundsWarningUseCase: SourceOfFundsWarnings,
    private val poaWarningUseCase: ProofOfAddressWarnings
) {

    fun isVerificationAccepted(verificationInfo: ExtendedVerificationInfo, strategy: VerificationStrategy): Boolean {
        // Non-VERIFIED input returns false before any warning use case is called.
        return if (verificationInfo.verificationStatus == VerificationStatus.VERIFIED) {
            when (strategy) {
                VerificationStrategy.GENERAL -> {
                    true
                }
                VerificationStrategy.HANDLE_WARNINGS -> {
                    // Both warnings are evaluated only for VERIFIED plus HANDLE_WARNINGS. Example:
                    // source-of-funds NONE with proof-of-address anything other than NONE yields
                    // false.
                    val sourceOfFundsWarning = sourceOfFundsWarningUseCase.sourceOfFundsWarning(verificationInfo)
                    val proofOfAddressWarning = poaWarningUseCase.proofOfAddressWarning(verificationInfo)
                    sourceOfFundsWarning == SofWarningLevel.NONE
                            && proofOfAddressWarning == VerificationBlockState.NONE
                }
            }
        } else {
            false
        }
    }
}
