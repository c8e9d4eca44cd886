package com.obdavex.presenters.verification.presenter

import com.obdavex.presenters.verification.poi.presenter.IdentityDocumentType

/**
 * This type provider supports all known types of identity documents
 */
internal object PoiDocTypesProvider : () -> List<IdentityDocumentType> {

    override fun invoke(): List<IdentityDocumentType> {
        // Every constant in declaration order; unlike the address type provider, nothing is
        // filtered out.
        return IdentityDocumentType.values().toList()
    }
}
