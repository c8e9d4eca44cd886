/*
 * Exposes VerificationFlowRouter as the flow's InteractionsRouter so presenters depend only on the
 * contract.
 */
package com.obdavex.presenters.verification.flow

import com.obdavex.presenters.verification.VerificationFlowContract
import dagger.Module
import dagger.Provides

@Module
class InteractionsRouterModule {

    @Provides
    fun toInteractionsRouter(router: VerificationFlowRouter): VerificationFlowContract.InteractionsRouter {
        return router
    }
}
