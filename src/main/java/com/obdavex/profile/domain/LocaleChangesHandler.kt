/*
 * start subscribes to locale changes and sends each one to onLocaleChanged. release disposes that
 * subscription. The last known locale name is kept in preferences. It is written directly the
 * first time a locale is seen; after that, PersistLocaleAction writes it only once the profile has
 * accepted the new locale.
 */
package com.obdavex.profile.domain

import com.obdavex.core.ledger.LocaleSource
import com.obdavex.core.components.preferences.Preferences
import com.obdavex.core.components.preferences.SessionPreferencesManager
import com.obdavex.profile.ProfileStore
import com.obdavex.reset.ResetFacade
import io.reactivex.disposables.Disposable
import java.util.Locale

/**
 * Sends a changed app locale to the profile and then resets local data.
 * The first locale seen is only stored.
 */
class LocaleChangesHandler(
    private val resetDataUseCase: ResetFacade,
    private val profileService: ProfileStore,
    private val systemEventsTracker: LocaleSource,
    appPreferences: SessionPreferencesManager
) : LocaleHandler {

    /**
     * Holds the subscription made by start so that release can dispose it. It is null before
     * start, and then release does nothing.
     */
    private var subscription: Disposable? = null
    /**
     * Internal so that PersistLocaleAction can write the stored name.
     */
    internal val preferences: Preferences = appPreferences.openPreferences("locale-changes-handler-prefs", 2)

    override fun start() {
        subscription = systemEventsTracker.localeChanges
            .subscribe(FunctionConsumer(::onLocaleChanged))
    }

    override fun release() {
        subscription?.dispose()
    }

    private fun onLocaleChanged(newLocale: Locale) {
        val localeName = newLocale.toString()
        // For example, if "en_US" is stored and en_US arrives, nothing happens; if nothing is
        // stored, the name is saved without calling the profile.
        when (val oldLocaleName = preferences.getString(PREF_LOCALE, null)) {
            localeName -> Unit
            null -> preferences.putString(PREF_LOCALE, localeName)
            else -> {
                // The name is saved only after setLocale completes, so a failed call keeps the old
                // name and the same locale triggers the work again later. The reset runs
                // afterwards, and any error is ignored.
                profileService.setLocale(newLocale)
                    .doOnComplete(PersistLocaleAction(this@LocaleChangesHandler, localeName))
                    .andThen(resetDataUseCase.reset())
                    .subscribe(EmptyAction, IgnoreErrorConsumer)
            }
        }
    }

    companion object {
        const val PREF_LOCALE = "locale"
    }
}
