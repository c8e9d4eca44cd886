/*
 * Declares a password change in which the memorable word may be null.
 */
package com.obdavex.domain.auth

import io.reactivex.Completable

interface PasswordChangeUseCase {

    fun changePassword(currentPassword: String, newPassword: String, memorableWord: String?): Completable
}
