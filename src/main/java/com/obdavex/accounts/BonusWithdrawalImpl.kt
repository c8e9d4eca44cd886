/*
 * Carries out a bonus withdrawal by calling the API and subscribes the returned Completable on the
 * network scheduler.
 */
package com.obdavex.accounts

import com.obdavex.services.accounts.api.BonusAccountApi
import io.reactivex.Completable
import io.reactivex.Scheduler

class BonusWithdrawalImpl(private val api: BonusAccountApi,
                          private val network: Scheduler) : BonusWithdrawal {

    override fun withdraw(): Completable = api.withdraw().subscribeOn(network)
}
