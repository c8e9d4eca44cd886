/*
 * Declares a Completable operation that sends an activation link to an email.
 */
package com.obdavex.domain.auth

import io.reactivex.Completable

interface ActivationLinkUseCase {

    fun sendActivationLink(email: String): Completable
}
