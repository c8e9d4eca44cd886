/*
 * Sends a recovery request for a login, email and secret as a Completable, and decides which
 * errors count as known.
 */
package com.obdavex.presenters.authRecovery

import io.reactivex.Completable

interface RecoveryGateway {

    fun requestRecovery(login: String, email: String, secret: String): Completable

    fun isKnownError(error: Throwable): Boolean
}
