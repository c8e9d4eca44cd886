/*
 * Binds LocaleSource to the SystemLocaleSource instance it receives.
 */
package com.obdavex.core.ledger

class LocaleModule {

    fun provideLocaleSource(impl: SystemLocaleSource): LocaleSource {
        return impl
    }
}
