/*
 * Derives a proof-of-address block state from each verification info the verification use case
 * emits, and throttles repeat notifications through an expiry cache. observeNewWarnings drops NONE
 * and lets a state through only when its name key has expired in the cache. It then resets the
 * cache and stores that key for one day.
 */
package com.obdavex.account.factory

import com.obdavex.core.timetable.ExpiryStorage
import com.obdavex.core.timetable.ExpiryStorageProvider
import com.obdavex.account.factory.VerificationBlockState.BLOCKING
import com.obdavex.account.factory.VerificationBlockState.NONE
import com.obdavex.account.factory.VerificationBlockState.NOT_BLOCKING
import com.obdavex.model.profile.ExtendedVerificationInfo
import com.obdavex.model.profile.VerificationStatus.ADDRESS_UNVERIFIED
import com.obdavex.model.profile.VerificationStatus.VERIFIED
import com.obdavex.model.profile.VerificationWarning.UPLOAD_POA
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

class ProofOfAddressWarningsImpl(
        private val verificationUseCase: VerificationUseCase,
        factory: ExpiryStorageProvider
) : ProofOfAddressWarnings {
    /**
     * Keyed by the enum name of each block state.
     */
    private val cache: ExpiryStorage = factory.getDefault()

    /**
     * Builds a new mapped chain on every access, so each caller of observeNewWarnings subscribes
     * to observeVerificationInfo separately.
     */
    val warning: Observable<VerificationBlockState>
        get() = verificationUseCase.observeVerificationInfo()
                .map(::proofOfAddressWarning)

    // Emits each warning at most once per day.
    override fun observeNewWarnings(): Observable<VerificationBlockState> =
            warning.filter { it != NONE }
                    .filter { cache.isExpired(it.name) }
                    .doOnNext {
                        // Clearing first removes every earlier entry, so only the state just
                        // emitted keeps a one-day entry, and a different state can pass the expiry
                        // filter next.
                        cache.clear()
                        cache.put(it.name, 1, TimeUnit.DAYS)
                    }

    override fun proofOfAddressWarning(verificationInfo: ExtendedVerificationInfo): VerificationBlockState =
            when {
                // ADDRESS_UNVERIFIED with UPLOAD_POA blocks, and VERIFIED with the same warning
                // only warns. Any other combination gives NONE; for example, VERIFIED with
                // UPLOAD_SOF gives NONE.
                verificationInfo.verificationStatus == ADDRESS_UNVERIFIED && verificationInfo.getVerificationWarning() == UPLOAD_POA -> BLOCKING
                verificationInfo.verificationStatus == VERIFIED && verificationInfo.getVerificationWarning() == UPLOAD_POA -> NOT_BLOCKING
                else -> NONE
            }
}
