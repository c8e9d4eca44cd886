/*
 * Contract for changing the nickname and for observing the referral link built from it.
 */
package com.obdavex.profile.domain

import io.reactivex.Completable
import io.reactivex.Observable

interface NicknameService {
    fun setNickname(nickname: String): Completable
    fun observeReferralLink(): Observable<String>
}
