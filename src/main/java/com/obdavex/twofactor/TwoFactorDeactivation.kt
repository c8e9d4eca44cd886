/*
 * Contract for turning off two-factor auth with a verification code.
 */
package com.obdavex.twofactor

import io.reactivex.Completable

interface TwoFactorDeactivation {
    fun deactivate(code: String): Completable
}
