/*
 * Maps a profile address document type onto the analytics address document type: COUNCIL_TAX
 * becomes TAX_BILL, and OTHER and UNKNOWN both become OTHER.
 */
package com.obdavex.analytics.tracking

import com.obdavex.model.profile.AddressDocumentType
import com.obdavex.analytics.tracking.VerificationTracker.VerificationAddressDocType

fun AddressDocumentType.toAddressDocumentAnalyticsType() = when(this) {
    AddressDocumentType.BANK_STATEMENT -> VerificationAddressDocType.BANK_STATEMENT
    AddressDocumentType.UTILITY_BILL -> VerificationAddressDocType.UTILITY_BILL
    AddressDocumentType.COUNCIL_TAX -> VerificationAddressDocType.TAX_BILL
    AddressDocumentType.OTHER -> VerificationAddressDocType.OTHER
    // UNKNOWN shares OTHER, whose text is "gov_letter".
    AddressDocumentType.UNKNOWN -> VerificationAddressDocType.OTHER
}
