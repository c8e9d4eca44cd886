package com.obdavex.model.profile

/**
 * Marker interface with no members. VerificationActions implements it.
 */
interface VerificationActionsProfile {
    fun canSubmitVerification(): Boolean
    fun canRetryVerification(): Boolean
    fun canSendDocuments(): Boolean
    fun canUploadSelfie(): Boolean
    fun canVerifyAddress(): Boolean
    fun canVerifyIdentity(): Boolean
    fun canVerifyPhone(): Boolean
}
