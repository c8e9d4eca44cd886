/*
 * Contract for syncing, cancelling and observing global actions; as a Resettable it can also be
 * reset.
 */
package com.obdavex.actions

import com.obdavex.model.actions.GlobalActions
import com.obdavex.utils.Resettable
import io.reactivex.Completable
import io.reactivex.Observable

interface ActionsSync : Resettable {

    fun cancelSync()

    fun sync(): Completable

    fun observeActions(): Observable<GlobalActions>

}
