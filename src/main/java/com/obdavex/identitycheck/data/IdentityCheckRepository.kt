/*
 * Reads and updates identity-check data through the API, and converts between API and domain
 * models with the mapper. Each call returns a cold RxJava chain that subscribes on the network
 * scheduler, so no request is sent until a caller subscribes.
 */
package com.obdavex.identitycheck.data

import com.obdavex.model.identityCheck.IdentityCheckPoiDocsStatus
import com.obdavex.model.identityCheck.IdentityCheckTokenResponse
import com.obdavex.services.verification.identityCheck.api.IdentityCheckApi
import com.obdavex.services.verification.identityCheck.api.model.IdentityCheckMapper
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single

class IdentityCheckRepository(
	private val api: IdentityCheckApi,
	private val mapper: IdentityCheckMapper,
	private val network: Scheduler
) : IdentityCheckDataSource {

	override fun start(): Single<IdentityCheckTokenResponse> {
		return api.start()
			.map(mapper::toIdentityCheckTokenResponse)
			.subscribeOn(network)
	}

	override fun getDocumentsStatus(): Single<IdentityCheckPoiDocsStatus> {
		return api.getDocumentsStatus()
			.map { IdentityCheckPoiDocsStatus(mapper.toPoiDocsStatus(it.status)) }
			.subscribeOn(network)
	}

	override fun updateDocumentsStatus(status: IdentityCheckPoiDocsStatus): Completable {
		// The domain status is mapped to the API model as soon as this method is called; only the
		// request waits for subscription.
		return api.updateDocumentsStatus(mapper.toIdentityCheckPoiDocsStatusApiModel(status))
			.subscribeOn(network)
	}
}
