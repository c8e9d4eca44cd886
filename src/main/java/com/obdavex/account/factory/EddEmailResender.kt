/*
 * Contract for resending the EDD email, completing or failing with the request.
 */
package com.obdavex.account.factory

import io.reactivex.Completable

interface EddEmailResender {

    fun resendEddEmail(): Completable
}
