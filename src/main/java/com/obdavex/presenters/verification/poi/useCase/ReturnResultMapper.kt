/*
 * Ignores the POI docs status it receives and emits the identity check result captured at
 * construction.
 */
package com.obdavex.presenters.verification.poi.useCase

import com.obdavex.model.identityCheck.IdentityCheckPoiDocsStatus
import io.reactivex.functions.Function

class ReturnResultMapper(private val result: IdentityCheckResult) : Function<IdentityCheckPoiDocsStatus, IdentityCheckResult> {
    override fun apply(it: IdentityCheckPoiDocsStatus) = result
}
