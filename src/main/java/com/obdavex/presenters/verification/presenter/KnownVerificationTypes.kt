package com.obdavex.presenters.verification.presenter

import com.obdavex.presenters.verification.documenttype.AddressDocumentType2

/**
 * This type provider supports all types of address documents except UNKNOWN
 */
internal object KnownVerificationTypes : () -> List<AddressDocumentType2> {

    override fun invoke(): List<AddressDocumentType2> {
        // Order follows enum declaration; any new constant except UNKNOWN appears automatically.
        return AddressDocumentType2.values().toList().filter { it != AddressDocumentType2.UNKNOWN }
    }
}
