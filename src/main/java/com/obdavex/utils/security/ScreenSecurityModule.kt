/*
 * Dagger module that binds ScreenSecurity to ScreenCaptureGuard; it is open, so subclasses can
 * override the binding.
 */
package com.obdavex.utils.security

import dagger.Module
import dagger.Provides

@Module
open class ScreenSecurityModule {

    @Provides
    open fun provideScreenSecurity(impl: ScreenCaptureGuard): ScreenSecurity {
        return impl
    }
}
