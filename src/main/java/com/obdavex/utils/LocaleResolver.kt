/*
 * Returns the context's primary locale. On API 24 or later it takes the first entry of the
 * configuration's locale list. On older versions it reads the deprecated single locale field.
 */
package com.obdavex.utils

import android.annotation.TargetApi
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import java.util.Locale

object LocaleResolver {
    fun getCurrentLocale(context: Context): Locale {
        val configuration: Configuration = context.resources.configuration
        val locale: Locale = if (Build.VERSION.SDK_INT >= 24) {
            getLocaleFromConfig(configuration)
        } else {
            getLocaleLegacy(configuration)
        }
        return locale
    }

    @Suppress("DEPRECATION")
    fun getLocaleLegacy(config: Configuration): Locale {
        return config.locale
    }

    /**
     * Configuration.locales exists only from API 24, which getCurrentLocale checks before calling
     * this. Index 0 is the highest-priority locale.
     */
    @TargetApi(24)
    fun getLocaleFromConfig(config: Configuration): Locale {
        return config.locales.get(0)
    }
}
