/*
 * Contract for a stream telling whether user verification is required.
 */
package com.obdavex.onboarding

import io.reactivex.Observable

interface VerificationRequiredSource {

    fun observeVerificationRequired(): Observable<Boolean>

}
