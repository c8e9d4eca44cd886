/*
 * Used as a flatMap step: it pings whoAmI and then re-emits the same LoginResult. ignoreElement
 * drops the ping's value, and onErrorComplete swallows an error that the ping Single emits, so
 * that failure does not stop the login chain.
 */
package com.obdavex.services.auth

import com.obdavex.model.login.LoginResult
import io.reactivex.Single
import io.reactivex.functions.Function

internal class WhoAmIFunction(private val presenter: AuthInteractor) : Function<LoginResult, Single<LoginResult>> {

    override fun apply(it: LoginResult): Single<LoginResult> {
        return presenter.pingService
            .whoAmI()
            .ignoreElement()
            .onErrorComplete()
            .andThen(Single.just(it))
    }
}
