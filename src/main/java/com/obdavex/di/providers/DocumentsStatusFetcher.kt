/*
 * Turns each Unit trigger from the documents-status subject into a new documents-status request to
 * the identity-check service.
 */
package com.obdavex.di.providers

import com.obdavex.model.identityCheck.IdentityCheckPoiDocsStatus
import io.reactivex.Single
import io.reactivex.functions.Function

internal class DocumentsStatusFetcher(private val useCase: IdentityCheckUseCase) : Function<Unit, Single<IdentityCheckPoiDocsStatus>> {
    override fun apply(it: Unit) = useCase.identityCheckService.getDocumentsStatus()
}
