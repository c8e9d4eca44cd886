/*
 * Wraps the sign-up data source so that a successful sign-up stores the email in the session.
 * Other calls pass straight through.
 */
package com.obdavex.d.signUp

import com.obdavex.session.SessionManager
import io.reactivex.Completable

class SignUpService(
        val userSession: SessionManager,
        private val signUpDataSource: SignUpDataSource) : SignUpRepository {

    override fun signUp2(firstName: String,
                         lastName: String,
                         email: String,
                         password: String,
                         referrer: String?,
                         campaign: String?,
                         marketingConsent: Boolean): Completable {

        return signUpDataSource.signUp2(firstName, lastName, email, password, referrer, campaign, marketingConsent)
                .doOnComplete(SetLoginAction(this, email))
    }

    /**
     * Passed straight through, with no session change.
     */
    override fun sendActivationLink(email: String): Completable = signUpDataSource.sendActivationLink(email)

}
