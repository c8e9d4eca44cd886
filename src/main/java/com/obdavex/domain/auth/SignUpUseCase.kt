/*
 * Declares sign-up with name, email, password and terms agreement, plus an optional referrer
 * nickname defaulting to null.
 */
package com.obdavex.domain.auth

import io.reactivex.Completable

interface SignUpUseCase {

    fun signUp(
            firstName: String,
            lastName: String,
            email: String,
            password: String,
            referrerNickname: String? = null,
            agreed: Boolean
    ): Completable
}
