/*
 * Contract for agreeing to the terms as one Completable.
 */
package com.obdavex.profile.terms

import io.reactivex.Completable

interface TermsAgreement {
    fun agreeToTerms(): Completable
}
