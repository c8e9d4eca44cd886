/*
 * Derives a verification-required stream by mapping each verification info emission to its
 * eligible flag through IsVerificationRequiredMapper.
 */
package com.obdavex.onboarding

import com.obdavex.account.factory.VerificationUseCase
import io.reactivex.Observable

class VerificationRequiredRepository(
        private val verificationUseCase: VerificationUseCase
) : VerificationRequiredSource {

    override fun observeVerificationRequired(): Observable<Boolean> {
        return verificationUseCase.observeVerificationInfo()
                .map(IsVerificationRequiredMapper);
    }

}
