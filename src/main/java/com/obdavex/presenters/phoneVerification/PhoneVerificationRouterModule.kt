/*
 * Dagger module that supplies PhoneVerificationRouterImpl wherever PhoneVerificationRouter is
 * injected.
 */
package com.obdavex.presenters.phoneVerification

import com.obdavex.presenters.phoneVerification.router.PhoneVerificationRouterImpl
import dagger.Module
import dagger.Provides

@Module
class PhoneVerificationRouterModule {
    @Provides
    fun provideRouter(router: PhoneVerificationRouterImpl): PhoneVerificationRouter {
        return router
    }
}
