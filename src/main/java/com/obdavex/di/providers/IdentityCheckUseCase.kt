/*
 * Serves identity-check document state: a subject triggers status fetches, and updating the status
 * may start profile verification, then re-triggers a fetch. Helper classes read this use case's
 * internal members.
 */
package com.obdavex.di.providers

import com.obdavex.verification.data.SyncingDataSource
import com.obdavex.identitycheck.data.IdentityCheckService
import com.obdavex.account.factory.VerificationUseCase
import com.obdavex.domain.misc.FutureEventUseCase
import com.obdavex.model.identityCheck.IdentityCheckParams
import com.obdavex.model.identityCheck.IdentityCheckPoiDocsStatus
import com.obdavex.utils.retry.retryWithDelay
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

class IdentityCheckUseCase(internal val verificationService: SyncingDataSource,
                           private val verificationUseCase: VerificationUseCase,
                           internal val identityCheckService: IdentityCheckService,
                           internal val futureEventUseCase: FutureEventUseCase,
                           internal val apiKey: String
) : PoiDocsService {

    /**
     * Being a behavior subject, it replays the last trigger to each new subscriber, so every
     * documentsStatus subscription fetches at once.
     */
    internal val documentStatusSubject: Subject<Unit> = BehaviorSubject.create()

    init {
        // Trigger the first documents status load
        documentStatusSubject.onNext(Unit)
    }

    /**
     * Each read builds a new chain; a new trigger cancels a fetch still in flight.
     */
    override val documentsStatus: Observable<IdentityCheckPoiDocsStatus>
        get() = documentStatusSubject
                .switchMapSingle(DocumentsStatusFetcher(this))

    override fun updateDocumentsStatus(status: IdentityCheckPoiDocsStatus): Completable {
        // Only the uploaded status checks whether upload is allowed, with retries; any other
        // status passes false so verification is skipped.
        return (if (status == IdentityCheckPoiDocsStatus.uploaded)
            isPoaUploadAllowed().retryWithDelay()
        else Single.just(false))
                .flatMapCompletable(PoiVerificationStep(this, status))
    }

    override fun startIdentityCheck(): Single<IdentityCheckParams> {
        return identityCheckService
                .start()
                .map(IdentityCheckParamsMapper(this))
    }

    /**
     * Uses only the first verification info; an empty stream makes firstOrError fail.
     */
    fun isPoaUploadAllowed(): Single<Boolean> {
        return verificationUseCase
                .observeVerificationInfo()
                .firstOrError()
                .map(PoaUploadFilter)
    }

}
