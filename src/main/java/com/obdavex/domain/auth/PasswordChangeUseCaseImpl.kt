/*
 * Forwards password changes to ProfileStore unchanged, including a null memorable word. It records
 * a security event through PasswordChangeTracker on every subscription, so failed and repeated
 * attempts are counted too.
 */
package com.obdavex.domain.auth

import com.obdavex.analytics.tracking.SecurityTracker
import com.obdavex.profile.ProfileStore
import io.reactivex.Completable

class PasswordChangeUseCaseImpl(private val profileService: ProfileStore,
                                internal val tracker: SecurityTracker) : PasswordChangeUseCase {

    override fun changePassword(currentPassword: String, newPassword: String, memorableWord: String?) : Completable {
        return profileService.changePassword(currentPassword, newPassword, memorableWord)
                .doOnSubscribe(PasswordChangeTracker(this))
    }
}
