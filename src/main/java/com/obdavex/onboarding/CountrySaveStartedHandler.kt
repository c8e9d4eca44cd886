/*
 * Subscribe-time hook that records a profile country change through the owner's tracker.
 */
package com.obdavex.onboarding

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

internal class CountrySaveStartedHandler(
    private val owner: ProfileCountryUseCase
) : Consumer<Disposable> {

    /**
     * Runs when the save is subscribed, before its outcome is known.
     */
    override fun accept(disposable: Disposable) {
        owner.tracker.trackProfileUserCountryChange()
    }

}
