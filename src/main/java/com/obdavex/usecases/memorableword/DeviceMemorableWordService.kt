/*
 * Runs memorable-word checks against the device repository and then refreshes service state.
 * Fetching the check passes straight through. Verifying adds analytics: one event on subscribe and
 * one for each recognised error.
 */
package com.obdavex.usecases.memorableword

import com.obdavex.analytics.tracking.MemoWordTracker
import com.obdavex.domain.serviceState.ServiceStateUseCase
import com.obdavex.model.memorableWord.MemorableWordCheck
import com.obdavex.model.memorableWord.MemorableWordLetter
import com.obdavex.device.di.CachedDeviceRepository
import io.reactivex.Completable
import io.reactivex.Single
import java.util.concurrent.TimeUnit

class DeviceMemorableWordService(
    private val deviceService: CachedDeviceRepository,
    private val serviceStateUseCase: ServiceStateUseCase,
    internal val tracker: MemoWordTracker
) : MemorableWordService {
    override fun getMemorableWordCheck(): Single<MemorableWordCheck> {
        return deviceService.getMemorableWordCheck()
    }

    override fun checkMemorableWord(
        token: String,
        memorableWordLetters: List<MemorableWordLetter>
    ): Completable {
        // The order matters. Tracking runs at subscription and on error, then success is held for
        // two seconds, and only after that is service state refreshed. A failed check skips the
        // refresh.
        return deviceService.checkMemorableWord(token, memorableWordLetters)
            .doOnSubscribe(DeviceConfirmationConsumer(this))
            .doOnError(MemorableWordErrorHandler(this))
            .delay(2, TimeUnit.SECONDS)
            .andThen(serviceStateUseCase.refreshState())
    }
}
