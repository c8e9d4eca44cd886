/*
 * Contract for a stream of extended verification info, which both warning implementations map into
 * their own states.
 */
package com.obdavex.account.factory

import com.obdavex.model.profile.ExtendedVerificationInfo
import io.reactivex.Observable

interface VerificationUseCase {

    fun observeVerificationInfo(): Observable<ExtendedVerificationInfo>
}
