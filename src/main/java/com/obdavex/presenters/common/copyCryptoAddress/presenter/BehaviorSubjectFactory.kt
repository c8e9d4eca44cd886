/*
 * Creates a new, empty BehaviorSubject on each invoke. A stream built with it hands its latest
 * GlobalActions to each new subscriber.
 */
package com.obdavex.presenters.common.copyCryptoAddress.presenter

import com.obdavex.model.actions.GlobalActions
import io.reactivex.subjects.BehaviorSubject

/**
 * Создаёт subject, хранящий последние [GlobalActions] для actionsObserver.
 */
internal object BehaviorSubjectFactory : () -> BehaviorSubject<GlobalActions> {

    override fun invoke(): BehaviorSubject<GlobalActions> {
        return BehaviorSubject.create()
    }
}
