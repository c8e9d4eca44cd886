package com.obdavex.presenters.verification.poi.presenter

import androidx.annotation.StringRes
import com.ixsafen.android.sdk.capture.DocumentType
import com.obdavex.R

/**
 * Each entry pairs an Ixsafen document type with its title resource. DocumentTypeArgs parcels these
 * entries by their names.
 */
enum class IdentityDocumentType(val documentType: DocumentType, @StringRes val title: Int) {
    PASSPORT(DocumentType.PASSPORT, R.string.poi_document_type_passport_title),
    NATIONAL_IDENTITY_CARD(DocumentType.NATIONAL_IDENTITY_CARD, R.string.poi_document_type_national_id_title),
    DRIVING_LICENCE(DocumentType.DRIVING_LICENCE, R.string.poi_document_type_driving_license_title),
    RESIDENCE_PERMIT(DocumentType.RESIDENCE_PERMIT, R.string.poi_document_type_residence_permit_title),
}
