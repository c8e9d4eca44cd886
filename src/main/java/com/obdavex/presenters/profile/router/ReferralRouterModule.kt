/*
 * Dagger module that binds ReferralRouter to the injected ReferralRouterImpl instance.
 */
package com.obdavex.presenters.profile.router

import dagger.Module
import dagger.Provides

@Module
class ReferralRouterModule {

    @Provides
    fun provideReferralRouter(router: ReferralRouterImpl): ReferralRouter = router

}
