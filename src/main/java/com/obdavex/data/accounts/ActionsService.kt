package com.obdavex.data.accounts

import io.reactivex.Completable

/**
 * Account actions that run on the server.
 */
interface ActionsService {

    /**
     * Moves the bonus account's funds out; completes when the server has accepted it.
     */
    fun withdrawBonus(): Completable
}
