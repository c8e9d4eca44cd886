/*
 * Passes each upstream verification info through FraudCheckPipeline with switchMap, which discards
 * the previous inner stream when a new value arrives. The pipeline's reset, filter and write steps
 * all share the fraudCache field.
 */
package com.obdavex.account.factory

import com.obdavex.core.timetable.ExpiryStorage
import com.obdavex.core.timetable.ExpiryStorageProvider
import com.obdavex.model.profile.ExtendedVerificationInfo
import io.reactivex.Observable

class VerificationInfoStreamImpl(
        private val verificationUseCase: VerificationUseCase,
        factory: ExpiryStorageProvider
) : VerificationInfoStream {

    internal val fraudCache: ExpiryStorage = factory.getDefault()

    override fun observeVerificationInfo(): Observable<ExtendedVerificationInfo> {
        return verificationUseCase
                .observeVerificationInfo()
                .switchMap(FraudCheckPipeline(this))
    }
}
