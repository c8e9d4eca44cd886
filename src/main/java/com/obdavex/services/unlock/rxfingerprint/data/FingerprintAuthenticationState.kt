package com.obdavex.services.unlock.rxfingerprint.data

/**
 * The state of a fingerprint authentication.
 */
sealed class FingerprintAuthenticationState {

  /**
   * An indicator that authentication was successful.
   */
  object Success : FingerprintAuthenticationState()

  /**
   * Fingerprint authentication failed.
   */
  object Error : FingerprintAuthenticationState()

  /**
   * Status reported by the sensor during authentication.
   */
  data class Help(val message: FingerprintAcquiredStatus) : FingerprintAuthenticationState()
}
