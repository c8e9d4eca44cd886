/*
 * Contract for reading document status, updating it and starting an identity check;
 * IdentityCheckUseCase implements it and IdentityCheckModule exposes it as this type.
 */
package com.obdavex.di.providers

import com.obdavex.model.identityCheck.IdentityCheckParams
import com.obdavex.model.identityCheck.IdentityCheckPoiDocsStatus
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface PoiDocsService {

    val documentsStatus: Observable<IdentityCheckPoiDocsStatus>

    fun updateDocumentsStatus(status: IdentityCheckPoiDocsStatus): Completable

    fun startIdentityCheck(): Single<IdentityCheckParams>
}
