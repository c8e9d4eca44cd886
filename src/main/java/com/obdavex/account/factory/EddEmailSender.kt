/*
 * Resends the EDD email by delegating straight to the syncing data source's resendEDDEmail
 * Completable.
 */
package com.obdavex.account.factory

import com.obdavex.verification.data.SyncingDataSource
import io.reactivex.Completable

class EddEmailSender(
        private val verificationService: SyncingDataSource
) : EddEmailResender {

    override fun resendEddEmail(): Completable = verificationService.resendEDDEmail()
}
