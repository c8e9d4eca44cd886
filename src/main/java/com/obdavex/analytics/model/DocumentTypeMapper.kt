/*
 * The JvmName gives Java callers a DocumentTypeMapper class holding this extension. The when has
 * no else branch, so each DocumentType constant maps to the verification type with the same name,
 * and a newly added constant stops compilation until it is mapped.
 */
@file:JvmName("DocumentTypeMapper")

package com.obdavex.analytics.model

import com.ixsafen.android.sdk.capture.DocumentType
import com.obdavex.analytics.tracking.VerificationTracker.VerificationIdentityDocType

fun DocumentType.toAnalyticsType(): VerificationIdentityDocType =
    when (this) {
        DocumentType.PASSPORT -> VerificationIdentityDocType.PASSPORT
        DocumentType.NATIONAL_IDENTITY_CARD -> VerificationIdentityDocType.NATIONAL_IDENTITY_CARD
        DocumentType.DRIVING_LICENCE -> VerificationIdentityDocType.DRIVING_LICENCE
        DocumentType.RESIDENCE_PERMIT -> VerificationIdentityDocType.RESIDENCE_PERMIT
        DocumentType.VISA -> VerificationIdentityDocType.VISA
    }
