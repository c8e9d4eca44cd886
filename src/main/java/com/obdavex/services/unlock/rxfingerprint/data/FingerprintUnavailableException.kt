/*
 * Open IllegalStateException that tags the failure with a FingerprintUnavailableReason, which is
 * UNKNOWN unless given, and optionally wraps a cause.
 */
package com.obdavex.services.unlock.rxfingerprint.data

open class FingerprintUnavailableException(
  message: String,
  val reason: FingerprintUnavailableReason =
      FingerprintUnavailableReason.UNKNOWN,
  cause: Throwable? = null
) : IllegalStateException(message, cause) {

  enum class FingerprintUnavailableReason {
    HARDWARE,
    NOT_SECURE_KEYGUARD,
    NO_ENROLLED_FINGERPRINTS,
    NO_PERMISSIONS,
    MINIMUM_API,
    UNKNOWN
  }
}
