package com.obdavex.onboarding

import io.reactivex.Observable

interface UserCountryBlockedSource {

    /**
     * True sends the user to the OBDAVEX_ACCOUNT waiting-list queue.
     */
    fun observeUserCountryBlocked(): Observable<Boolean>
}
