/*
 * Binds CountryStringResolver as TextResolver, returning the same object unchanged.
 */
package com.obdavex.di2

import com.obdavex.core.limits.TextResolver
import com.obdavex.utils.cryptotag.CountryStringResolver

class SettingsModule {

    fun provideSettings(impl: CountryStringResolver) : TextResolver {
        return impl
    }
}
