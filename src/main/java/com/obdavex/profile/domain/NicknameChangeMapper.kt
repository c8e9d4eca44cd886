/*
 * Receives the current nickname. If it equals the requested one, it completes at once; otherwise
 * it asks the referral service to update the link and sync the profile.
 */
package com.obdavex.profile.domain

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

internal class NicknameChangeMapper(
    private val owner: NicknameRepository,
    private val nickname: String
) : Function<String, CompletableSource> {
    override fun apply(oldNickname: String): CompletableSource {
        return when (oldNickname) {
            nickname -> Completable.complete()
            else -> {
                owner.referrerService.updateLinkAndSyncProfile(nickname)
            }
        }
    }
}
