/*
 * Fetches CDD checklist options and submits checklists through the syncing data source.
 * getCDDOptions runs validateOptions on each successful result via CddOptionsConsumer, so a thrown
 * IllegalStateException reaches subscribers as an error instead of the options. submitChecklist
 * passes the submit Completable to waitForProfileUpdatedDuringAction with a log tag.
 */
package com.obdavex.account.factory

import com.obdavex.domain.misc.FutureEventUseCase
import com.obdavex.model.verification.CDDChecklist
import com.obdavex.model.verification.CDDChecklistOptions
import com.obdavex.verification.data.SyncingDataSource
import io.reactivex.Completable
import io.reactivex.Single

class CddChecklistService(
        private val verificationService: SyncingDataSource,
        private val futureEventUseCase: FutureEventUseCase
) : CddChecklistUseCase {

    override fun getCDDOptions(): Single<CDDChecklistOptions>
            = verificationService.getCDDOptions().doOnSuccess(CddOptionsConsumer(this))

    internal fun validateOptions(options: CDDChecklistOptions) {
        if (options.occupation.isEmpty())
            throw IllegalStateException("Empty occupation")
        // Null counts as empty here: a null list makes ?.isEmpty() give null, and null != false
        // holds, so it throws.
        if (options.posPurchases?.isEmpty() != false)
            throw IllegalStateException("Empty pos")
        if (options.exchangeFiatCrypto?.isEmpty() != false)
            throw IllegalStateException("Empty exchange")
        if (options.fundsTransfer?.isEmpty() != false)
            throw IllegalStateException("Empty funds")
        if (options.fundsTransferForeign?.isEmpty() != false)
            throw IllegalStateException("Empty foreign funds")
    }

    override fun submitChecklist(request: CDDChecklist): Completable {
        return futureEventUseCase.waitForProfileUpdatedDuringAction(
                verificationService.submitCDDChecklist(request),
                logTag = "submitCDDChecklist"
        )
    }
}
