/*
 * Dagger module that supplies AuthRecoveryRouter wherever AuthRecoveryContract.Router is
 * requested.
 */
package com.obdavex.presenters.authRecovery

import com.obdavex.presenters.authRecovery.router.AuthRecoveryRouter
import dagger.Module
import dagger.Provides

@Module
class AuthRecoveryRouterModule {

    @Provides
    fun provideRouter(router: AuthRecoveryRouter): AuthRecoveryContract.Router = router

}
