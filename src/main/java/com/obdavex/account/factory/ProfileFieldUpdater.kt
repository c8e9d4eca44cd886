/*
 * Contract for writing one profile field value, which may be null, as a Completable.
 */
package com.obdavex.account.factory

import io.reactivex.Completable

interface ProfileFieldUpdater {

    fun updateField(value: String?): Completable
}
