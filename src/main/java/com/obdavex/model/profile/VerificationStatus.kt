package com.obdavex.model.profile

/**
 * Verification status values
 */


enum class VerificationStatus {
    /**
     * Profile has not been confirmed.
     */
    UNVERIFIED,

    /**
     * Account is pending verification
     */
    PENDING,

    VERIFIED,

    /**
     * Possible fraud.
     */
    PFRAUD,

    /**
     * Fraud found.
     */
    FRAUD,

    /**
     * Address could not be verified
     */
    ADDRESS_UNVERIFIED,

    /**
     * Additional Proof of Address or Source of Funds documents are requested
     */
    ADDITIONAL_DOCUMENTS_REQUIRED,

    /**
     * Additional info is requested
     */
    ADDITIONAL_INFO_REQUIRED,

    /**
     * User exceeded the number of verification attempts
     */
    VERIFICATION_ATTEMPTS_EXCEEDED,

    /**
     * Unknown verification status
     */
    UNKNOWN
}
