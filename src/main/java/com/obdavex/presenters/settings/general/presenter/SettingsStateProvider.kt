/*
 * Builds the stream of verification view states: every verification info emitted by the use case
 * goes through VerificationViewMapper, which reads the two warning use cases back through this
 * provider.
 */
package com.obdavex.presenters.settings.general.presenter

import com.obdavex.account.factory.ProofOfAddressWarnings
import com.obdavex.account.factory.SourceOfFundsWarnings
import com.obdavex.account.factory.VerificationUseCase
import com.obdavex.presenters.settings.general.view.HiddenItem
import com.obdavex.presenters.settings.general.view.VerificationState
import io.reactivex.Observable

/**
 * The two warning use cases are read by VerificationViewMapper through this instance.
 */
class SettingsStateProvider(
    internal val sourceOfFundsWarningUseCase: SourceOfFundsWarnings,
    internal val poaWarningUseCase: ProofOfAddressWarnings,
    private val verificationUseCase: VerificationUseCase
) : SettingsStateSource {
    override fun getViewStates(): Observable<VerificationState> {
        // startWith makes subscribers receive HiddenItem at once, before the first verification
        // info is mapped.
        return verificationUseCase.observeVerificationInfo()
            .map(VerificationViewMapper(this))
            .startWith(HiddenItem())
    }
}
