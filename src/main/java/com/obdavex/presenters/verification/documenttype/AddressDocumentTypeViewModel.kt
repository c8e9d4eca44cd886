/*
 * Pairs each proof-of-address option with its label, its optional caption and the domain
 * AddressDocumentType it sends on. The verification flow keeps the chosen constant in
 * VerificationPresenterHolder.selectedAddressDocumentTypeVM.
 */
package com.obdavex.presenters.verification.documenttype

import com.obdavex.R
import com.obdavex.model.profile.AddressDocumentType

/**
 * Constant names are parcelled by name, so renaming one breaks restoring saved args.
 * descriptionRes is null when an item has no secondary text.
 */
enum class AddressDocumentTypeViewModel(
    val textRes: Int,
    val descriptionRes: Int?,
    val documentType: AddressDocumentType
) {
    BANK_STATEMENT(
        textRes = R.string.poa_document_type_bank_statement,
        descriptionRes = null,
        documentType = AddressDocumentType.BANK_STATEMENT
    ),
    UTILITY_BILL(
        textRes = R.string.poa_document_type_utility_bill,
        descriptionRes = null,
        documentType = AddressDocumentType.UTILITY_BILL
    ),
    COUNCIL_TAX(
        textRes = R.string.poa_document_type_council_tax,
        descriptionRes = null,
        documentType = AddressDocumentType.COUNCIL_TAX
    ),
    /**
     * OTHER uses the government label and is the only constant with a caption, so it is the one
     * item where descriptionRes is not null.
     */
    OTHER(
        textRes = R.string.poa_document_type_government,
        descriptionRes = R.string.poa_document_type_government_caption,
        documentType = AddressDocumentType.OTHER
    ),
    /**
     * UNKNOWN maps to the domain UNKNOWN rather than to null, so documentType is never null.
     */
    UNKNOWN(
        textRes = R.string.poa_document_type_unknown,
        descriptionRes = null,
        documentType = AddressDocumentType.UNKNOWN
    )
}
