/*
 * Records acceptance of the terms with the profile store, sends a tracking event when that call is
 * subscribed, then refreshes service state once the store call completes.
 */
package com.obdavex.profile.terms

import com.obdavex.analytics.tracking.TermsTracker
import com.obdavex.profile.ProfileStore
import com.obdavex.domain.serviceState.ServiceStateUseCase
import io.reactivex.Completable

class ProfileTermsAgreement(private val profileService: ProfileStore,
                            private val serviceStateUseCase: ServiceStateUseCase,
                            internal val tracker: TermsTracker) : TermsAgreement {

    /**
     * The tracker runs on subscription, before the store call finishes, so it also runs when that
     * call later fails.
     */
    override fun agreeToTerms(): Completable {
        return profileService.agreeWithTermsAndConditions()
                .doOnSubscribe(TermsAgreedConsumer(this))
                .andThen(serviceStateUseCase.refreshState())
    }
}
