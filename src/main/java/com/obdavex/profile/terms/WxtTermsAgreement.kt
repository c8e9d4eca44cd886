/*
 * Contract for agreeing to the Wxt terms as one Completable.
 */
package com.obdavex.profile.terms

import io.reactivex.Completable

interface WxtTermsAgreement {
    fun agreeToWxtTerms(): Completable
}
