/*
 * Supplies the selfie capture option by mapping each verification actions emission from the global
 * actions use case through SelfieOptionMapper.
 */
package com.obdavex.presenters.verification.poi.useCase

import com.obdavex.di.actions.GlobalActionsUseCase
import io.reactivex.Observable

class ActionsSelfieCaptureOptionSource(private val actionsUseCase: GlobalActionsUseCase) : SelfieCaptureOptionSource {
    override fun observeOptions(): Observable<SelfieCaptureOption> {
        return actionsUseCase.verificationActions().map(SelfieOptionMapper)
    }
}
