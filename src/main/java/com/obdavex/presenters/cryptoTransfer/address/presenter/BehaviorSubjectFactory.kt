/*
 * Returns a new BehaviorSubject of GlobalActions on each call; it has no initial value, so it
 * replays nothing until its first emission.
 */
package com.obdavex.presenters.cryptoTransfer.address.presenter

import com.obdavex.model.actions.GlobalActions
import io.reactivex.subjects.BehaviorSubject

internal object BehaviorSubjectFactory : Function0<BehaviorSubject<GlobalActions>> {

    override fun invoke() = BehaviorSubject.create<GlobalActions>()
}
