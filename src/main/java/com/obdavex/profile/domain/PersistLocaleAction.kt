/*
 * A completion action that writes the given locale name under PREF_LOCALE in the handler's
 * preferences.
 */
package com.obdavex.profile.domain

import io.reactivex.functions.Action

internal class PersistLocaleAction(
    private val handler: LocaleChangesHandler,
    private val locale: String
) : Action {
    override fun run() {
        handler.preferences.putString(LocaleChangesHandler.PREF_LOCALE, locale)
    }
}
