/*
 * Builds a VerificationViewModel from six parts by passing each argument, in the same order, to
 * its constructor. Because the object implements the six-argument function type, it can be passed
 * wherever such a function is expected. The two document-type lists match the element types
 * produced by KnownVerificationTypes and PoiDocTypesProvider.
 */
package com.obdavex.presenters.verification.presenter

import com.obdavex.model.identityCheck.IdentityCheckPoiDocsStatus
import com.obdavex.model.profile.CompleteProfile
import com.obdavex.model.profile.ExtendedVerificationInfo
import com.obdavex.presenters.verification.documenttype.AddressDocumentTypeViewModel
import com.obdavex.presenters.verification.poi.presenter.IdentityDocumentType

/**
 * Creates [VerificationViewModel] from its parts
 */
internal object VerificationStateFactory : (
    CompleteProfile,
    ExtendedVerificationInfo,
    List<AddressDocumentTypeViewModel>,
    List<IdentityDocumentType>,
    IdentityCheckPoiDocsStatus,
    Boolean
) -> VerificationViewModel {

    override fun invoke(
        completeProfile: CompleteProfile,
        extendedVerificationInfo: ExtendedVerificationInfo,
        addressDocTypes: List<AddressDocumentTypeViewModel>,
        identityDocTypes: List<IdentityDocumentType>,
        docStatus: IdentityCheckPoiDocsStatus,
        isAdditionalDocsRequired: Boolean
    ): VerificationViewModel {

        // No argument is checked or changed, so empty lists and a false flag pass through as
        // given.
        return VerificationViewModel(
            completeProfile,
            extendedVerificationInfo,
            addressDocTypes,
            identityDocTypes,
            docStatus,
            isAdditionalDocsRequired
        )
    }
}
