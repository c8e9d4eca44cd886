/*
 * Subscribe hook that records the saved-word event as soon as a save starts, before its result is
 * known.
 */
package com.obdavex.usecases.memorableword

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

internal class SetMemorableWordConsumer(val owner: ProfileMemorableWordService) : Consumer<Disposable> {
    override fun accept(t: Disposable) {
        owner.tracker.trackMemwordSaved()
    }
}
