/*
 * Turns a profile address into one document capture run: the address country becomes a country
 * code for a CaptureScreenStep of the fixed document type, and that single step is submitted under
 * the request code.
 */
package com.obdavex.presenters.verification.poi.useCase

import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.ui.options.CaptureScreenStep
import com.obdavex.analytics.model.DocumentTypeMapper
import com.obdavex.model.profile.Address
import io.reactivex.Single
import io.reactivex.functions.Function

class CaptureDocumentMapper(
        private val interactor: PoiVerificationUseCase,
        private val requestCode: Int,
        private val documentType: DocumentType
) : Function<Address, Single<IdentityCheckResult>> {
    override fun apply(it: Address): Single<IdentityCheckResult> {
        val step = CaptureScreenStep(documentType, interactor.countryCodeOf(it.country))

        return interactor.submitFlowSteps(requestCode, listOf(step))
                .doOnSubscribe {
                    interactor.tracker
                            .trackVerificationDocumentChosen(DocumentTypeMapper.toAnalyticsType(documentType))
                }
    }
}
