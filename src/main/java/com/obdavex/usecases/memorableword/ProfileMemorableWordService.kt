/*
 * Saves a memorable word and hint through the profile store, then refreshes service state.
 */
package com.obdavex.usecases.memorableword

import com.obdavex.analytics.tracking.MemoWordTracker
import com.obdavex.domain.serviceState.ServiceStateUseCase
import com.obdavex.profile.ProfileStore
import io.reactivex.Completable

class ProfileMemorableWordService(
    private val profileService: ProfileStore,
    private val serviceStateUseCase: ServiceStateUseCase,
    internal val tracker: MemoWordTracker
) : MemorableWordRepository {
    override fun setMemorableWord(memorableWord: String, hint: String): Completable {
        // andThen runs the refresh only after a successful save, and a refresh failure fails the
        // whole call.
        return profileService.setMemorableWord(memorableWord, hint)
            .doOnSubscribe(SetMemorableWordConsumer(this))
            .andThen(serviceStateUseCase.refreshState())
    }
}
