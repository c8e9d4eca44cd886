/*
 * Code verification as a Completable, plus a check of whether an error counts as a code error.
 */
package com.obdavex.presenters.twoFactor.common

import io.reactivex.Completable

interface TwoFactorCodeVerifier {

    fun verifyCode(code: String): Completable
    fun isCodeError(throwable: Throwable): Boolean
}
