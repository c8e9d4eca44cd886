/*
 * When the save is subscribed, records a profile update through the tracker of the owning use
 * case; the Disposable is not used.
 */
package com.obdavex.profile.domain

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

internal class PersonalInfoStartConsumer(
    private val owner: PersonalInfoChangeHandler
) : Consumer<Disposable> {
    override fun accept(disposable: Disposable) {
        owner.owner.tracker.trackProfileUpdate()
    }
}
