/*
 * Declares two ways to clear the session: a plain call, and one returning a Completable.
 */
package com.obdavex.di4

import io.reactivex.Completable

interface SessionCleaner {

    fun clearSession()

    fun clearSessionAsync(): Completable

}
