/*
 * Binds SecuritySettingsRouter, so Dagger injects it wherever SecuritySettingsContract.Router is
 * requested.
 */
package com.obdavex.presenters.settings.security.module

import com.obdavex.presenters.settings.security.SecuritySettingsContract
import dagger.Module
import dagger.Provides

@Module
class SecuritySettingsRouterModule {

    @Provides
    fun provideRouter(router: SecuritySettingsRouter): SecuritySettingsContract.Router = router
}
