/*
 * Dagger module that supplies TwoFactorRouterImpl wherever a TwoFactorRouter is injected.
 */
package com.obdavex.presenters.twoFactor.common

import dagger.Module
import dagger.Provides

@Module
class TwoFactorCodeModule {

    @Provides
    fun provideRouter(
        router: TwoFactorRouterImpl
    ): TwoFactorRouter = router
}
