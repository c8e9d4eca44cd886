/*
 * Maps each verification info the verification use case emits to a source-of-funds warning level,
 * and throttles repeats through an expiry cache keyed by the level's name. A level other than NONE
 * passes only when its key has expired. Each level that passes then replaces the whole cache
 * contents with its own one-day entry.
 */
package com.obdavex.account.factory

import com.obdavex.core.timetable.ExpiryStorage
import com.obdavex.core.timetable.ExpiryStorageProvider
import com.obdavex.model.profile.ExtendedVerificationInfo
import com.obdavex.model.profile.VerificationStatus.ADDITIONAL_DOCUMENTS_REQUIRED
import com.obdavex.model.profile.VerificationStatus.VERIFIED
import com.obdavex.model.profile.VerificationWarning.UPLOAD_SOF
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

class SourceOfFundsWarningsImpl(
        private val verificationUseCase: VerificationUseCase,
        factory: ExpiryStorageProvider
) : SourceOfFundsWarnings {

    private val cache: ExpiryStorage = factory.getDefault()

    /**
     * Rebuilt on every access, so each call to observeNewWarnings starts its own upstream
     * subscription.
     */
    val warning: Observable<SofWarningLevel>
        get() = verificationUseCase.observeVerificationInfo()
                .map(::sourceOfFundsWarning)

    // Emits each warning at most once per day.
    override fun observeNewWarnings(): Observable<SofWarningLevel> =
            warning.filter { it != SofWarningLevel.NONE }
                    .filter { cache.isExpired(it.name) }
                    .doOnNext {
                        // Clearing wipes every stored key, so only the level just emitted keeps
                        // its one-day entry.
                        cache.clear()
                        cache.put(it.name, 1, TimeUnit.DAYS)
                    }

    override fun sourceOfFundsWarning(verificationInfo: ExtendedVerificationInfo): SofWarningLevel =
            when {
                // BLOCKING needs ADDITIONAL_DOCUMENTS_REQUIRED plus canVerifyIdentity(), not the
                // UPLOAD_SOF warning, so that status gives NONE when the call returns false.
                // VERIFIED needs UPLOAD_SOF to give NOT_BLOCKING.
                verificationInfo.verificationStatus == ADDITIONAL_DOCUMENTS_REQUIRED && verificationInfo.canVerifyIdentity() -> SofWarningLevel.BLOCKING
                verificationInfo.verificationStatus == VERIFIED && verificationInfo.getVerificationWarning() == UPLOAD_SOF -> SofWarningLevel.NOT_BLOCKING
                else -> SofWarningLevel.NONE
            }


}
