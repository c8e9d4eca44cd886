/*
 * Contract for remote account creation and for sending the activation link.
 */
package com.obdavex.d.signUp

import io.reactivex.Completable

interface SignUpDataSource {

    /**
     * referrer and campaign may be null; the result only completes or fails.
     */
    fun signUp2(firstName: String,
                lastName: String,
                email: String,
                password: String,
                referrer: String?,
                campaign: String?,
                marketingConsent: Boolean): Completable

    fun sendActivationLink(email: String): Completable

}
