/*
 * Exposes one Observable of ExtendedVerificationInfo; VerificationInfoStreamImpl implements it.
 */
package com.obdavex.account.factory

import com.obdavex.model.profile.ExtendedVerificationInfo
import io.reactivex.Observable

interface VerificationInfoStream {

    fun observeVerificationInfo(): Observable<ExtendedVerificationInfo>
}
