package com.obdavex.presenters.verification.navigation

/**
 * Callback to notify that phone has been verified successfully
 */
interface PhoneVerifiedListener {
    /**
     * PhoneVerificationRouter calls this only for RESULT_OK on its own request code.
     */
    fun onPhoneVerified()
}
