/*
 * Declares the identity-check operations as RxJava types: starting a check yields a token,
 * document status can be read, and a status update completes without a value.
 */
package com.obdavex.identitycheck.data

import com.obdavex.model.identityCheck.IdentityCheckPoiDocsStatus
import com.obdavex.model.identityCheck.IdentityCheckTokenResponse
import io.reactivex.Completable
import io.reactivex.Single

interface IdentityCheckDataSource {

    fun start(): Single<IdentityCheckTokenResponse>

    fun getDocumentsStatus(): Single<IdentityCheckPoiDocsStatus>

    fun updateDocumentsStatus(status: IdentityCheckPoiDocsStatus): Completable
}
