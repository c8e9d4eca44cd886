/*
 * Wraps AuthRecoveryService password-recovery calls with side effects. The recovery email call
 * passes straight through. A password reset is tracked and may end the session. The hint response
 * is reduced to its hint text. userSession and tracker are internal so the helper classes can
 * reach them.
 */
package com.obdavex.domain.auth

import com.obdavex.analytics.tracking.MemoWordTracker
import com.obdavex.session.SessionManager
import com.obdavex.core.components.crypt.CryptionException
import com.obdavex.model.memorableWord.MemorableWordLetter
import com.obdavex.services.authRecovery.AuthRecoveryService
import io.reactivex.Completable
import io.reactivex.Single

class AuthRecoveryUseCaseImpl(private val authRecoveryService: AuthRecoveryService,
                              internal val userSession: SessionManager,
                              internal val tracker: MemoWordTracker) : AuthRecoveryUseCase {

    @Throws(CryptionException::class)
    override fun sendRecoveryEmail(email: String): Completable {
        return authRecoveryService.forgotPassword(email)
    }

    override fun resetPassword(email: String,
                               password: String,
                               token: String,
                               letters: List<MemorableWordLetter>): Completable {
        // ResetPasswordTracker fires on every subscription, before the result is known.
        // AccountBlockedHandler only observes errors, which still reach the subscriber.
        return authRecoveryService.resetPassword(email, password, token, letters)
                .doOnSubscribe(ResetPasswordTracker(this))
                .doOnError(AccountBlockedHandler(this))
    }

    override fun getMemorableWordHint(username: String, token: String, indices: List<Int>) : Single<String> {
        return authRecoveryService.getMemorableWordHint(username, token, indices)
                .map(MemorableWordHintMapper)
    }
}
