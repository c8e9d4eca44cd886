/*
 * Stream source of extended verification info for the gate presenter.
 */
package com.obdavex.presenters.verification.flow

import com.obdavex.model.profile.ExtendedVerificationInfo
import io.reactivex.Observable

interface VerificationInfoProvider {

    fun observe(): Observable<ExtendedVerificationInfo>
}
