/*
 * Runs the identity-check calls behind IdentityCheckDocumentService. Each call starts from an
 * injected source and ends in a mapper object. Every mapper except GsmErrorMapper and
 * ReturnResultMapper receives this use case itself, so those mappers can use its internal
 * identityCheckService, tracker and parseCountryCode. submitFlowSteps is the one entry point
 * outside the interface, and it prepares the security provider before a check starts.
 */
package com.obdavex.presenters.verification.poi.useCase

import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.ui.options.FlowStep
import com.ixsafen.android.sdk.capture.utils.CountryCode
import com.obdavex.analytics.tracking.VerificationTracker
import com.obdavex.domain.security.SecurityProviderInstaller
import com.obdavex.model.identityCheck.IdentityCheckPoiDocsStatus
import com.obdavex.profile.domain.AddressStream
import com.obdavex.di.providers.PoiDocsService
import com.obdavex.utils.rx.either

internal class PoiVerificationUseCase(

    // domain
    private val addressUseCase: AddressStream,
    private val faceCaptureOptionUseCase: SelfieCaptureOptionSource,
    internal val identityCheckService: IdentityCheckService,
    private val identityCheckStatusUseCase: PoiDocsService,

    // utils
    private val gcmSecurityProviderUseCase: SecurityProviderInstaller,
    internal val tracker: VerificationTracker
) : IdentityCheckDocumentService {

    override fun observeIdentityCheck(requestCode: Int): io.reactivex.g_2<IdentityCheckResult> {
        return identityCheckService.observeIdentityCheck(requestCode)
            .a(HideProgressOnResult(this))
    }

    override fun identityCheck(requestCode: Int): io.reactivex.y<IdentityCheckResult> {
        // Only the first emitted set of capture options is used, and firstOrError turns a stream
        // that completes empty into an error.
        return faceCaptureOptionUseCase.observeOptions()
            .firstOrError()
            .a(SelfieCaptureStepMapper(this, requestCode))
    }

    override fun identityCheckWithDocument(requestCode: Int, documentType: DocumentType): io.reactivex.y<IdentityCheckResult> {
        return addressUseCase.observeAddressOnce()
            .a(CaptureDocumentMapper(this, requestCode, documentType))
            .c(ProgressHider(this))
    }

    fun submitFlowSteps(requestCode: Int, flowSteps: List<FlowStep>): io.reactivex.y<IdentityCheckResult> {
        // The security provider step runs first, with its errors mapped by GsmErrorMapper, and
        // only after it does the identity check start.
        return gcmSecurityProviderUseCase.installIfTls12Missing()
            .either(GsmErrorMapper)
            .a(identityCheckStatusUseCase.startIdentityCheck())
            .d()
            .a(IdentityCheckMapper2(this, requestCode, flowSteps))
    }

    override fun submitResult(result: IdentityCheckResult): io.reactivex.y<IdentityCheckResult> {
        // The new docs status is written before documentsStatus is read, and the caller's result
        // then goes to ReturnResultMapper.
        return identityCheckStatusUseCase.updateDocumentsStatus(IdentityCheckPoiDocsStatus.create())
            .a(identityCheckStatusUseCase.documentsStatus.firstOrError())
            .e(ReturnResultMapper(result))
    }

    internal fun String.parseCountryCode(): CountryCode {
        return try {
            // valueOf needs the exact enum constant name, including case, so any other string,
            // such as lowercase "gb", throws and falls back to GB.
            CountryCode.valueOf(this)
        } catch (e: IllegalArgumentException) {
            CountryCode.GB
        }
    }
}
