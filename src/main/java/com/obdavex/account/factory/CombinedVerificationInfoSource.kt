/*
 * Merges the complete-profile stream with the verification-actions stream into
 * ExtendedVerificationInfo values. combineLatest emits only once both sources have emitted, then
 * again on each new value from either, and distinctUntilChanged drops a value equal to the
 * previous one.
 */
package com.obdavex.account.factory

import com.obdavex.di.actions.GlobalActionsUseCase
import com.obdavex.model.profile.ExtendedVerificationInfo
import com.obdavex.profile.domain.ProfileUseCase
import io.reactivex.Observable

class CombinedVerificationInfoSource(
        private val profileUseCase: ProfileUseCase,
        private val actionsUseCase: GlobalActionsUseCase
) : VerificationUseCase {

    override fun observeVerificationInfo(): Observable<ExtendedVerificationInfo> {
        return Observable.combineLatest(
                profileUseCase.observeCompleteProfile(),
                actionsUseCase.verificationActions(),
                Function2Adapter(VerificationInfoFactory)
        ).distinctUntilChanged()
    }
}
