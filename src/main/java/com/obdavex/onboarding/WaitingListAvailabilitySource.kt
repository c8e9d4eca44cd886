package com.obdavex.onboarding

import com.obdavex.actions.ActionsSync
import com.obdavex.di.actions.GlobalActionsUseCase
import io.reactivex.Observable

class WaitingListAvailabilitySource(private val globalActionsUseCase: GlobalActionsUseCase,
                                    private val actionsService: ActionsSync)
    : UserCountryBlockedSource {

    /**
     * Checks if current [GlobalActions] indicate that user is country blocked.
     * We rely on [GlobalActions.user] fields here.
     * Actions are synced first, then [GlobalActionsUseCase.actionsStream] is followed.
     */
    override fun observeUserCountryBlocked(): Observable<Boolean> {
        // The actions stream is subscribed to only after sync completes; a failed sync ends the
        // stream with that error and no values.
        return actionsService.sync()
                .andThen(globalActionsUseCase.actionsStream())
                .map(IsWaitingListAvailableMapper)
    }
}
