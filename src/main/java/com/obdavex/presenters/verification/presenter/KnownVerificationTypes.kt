package com.obdavex.presenters.verification.presenter

import com.obdavex.presenters.verification.documenttype.AddressDocumentTypeViewModel

/**
 * This type provider supports all types of address documents except UNKNOWN
 */
internal object KnownVerificationTypes : () -> List<AddressDocumentTypeViewModel> {

    override fun invoke(): List<AddressDocumentTypeViewModel> {
        // Order follows enum declaration; any new constant except UNKNOWN appears automatically.
        return AddressDocumentTypeViewModel.values().toList().filter { it != AddressDocumentTypeViewModel.UNKNOWN }
    }
}
