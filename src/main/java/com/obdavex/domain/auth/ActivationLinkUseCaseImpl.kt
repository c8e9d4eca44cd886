/*
 * Delegates activation-link sending to SignUpRepository and records an email-confirmation resend
 * through EmailConfirmationTracker each time the Completable is subscribed. The tracker is
 * internal so that helper can read it.
 */
package com.obdavex.domain.auth

import com.obdavex.analytics.tracking.ConfirmEmailTracker
import com.obdavex.d.signUp.SignUpRepository
import io.reactivex.Completable

class ActivationLinkUseCaseImpl(private val signUpService: SignUpRepository,
                                internal val tracker: ConfirmEmailTracker) : ActivationLinkUseCase {

    override fun sendActivationLink(email: String): Completable {
        return signUpService.sendActivationLink(email)
                .doOnSubscribe(EmailConfirmationTracker(this))
    }
}
