/*
 * Declares the self-update operations: start and stop as Completables, a possibly forced check as
 * a Maybe, and recording a response.
 */
package com.obdavex.preferences.factory

import com.obdavex.model.selfUpdate.SelfUpdateResponse
import io.reactivex.Completable
import io.reactivex.Maybe

interface SelfUpdateRepository {

    fun startUpdate(): Completable

    fun stopUpdate(): Completable

    fun checkForUpdate(force: Boolean): Maybe<SelfUpdateResponse>
    fun handleResponse(response : SelfUpdateResponse?)
}
