/*
 * Reads the user's preferred locales, in order, from the context's current resource configuration.
 */
package com.garnodor.wand.text

import android.content.Context
import androidx.core.os.ConfigurationCompat
import androidx.core.os.LocaleListCompat

class LocaleProvider(private val context: Context) {

    fun getLocaleList(): LocaleListCompat {
        return ConfigurationCompat.getLocales(context.resources.configuration)
    }
}
