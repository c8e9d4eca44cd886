package com.obdavex.services.unlock.rxfingerprint.data

/**
 * Wrapper for fingerprint authentication result.
 * @param result state of authentication
 * @param message human readable message for that result, may be `null`
 *
 * @see FingerprintAuthenticationState
 */
class FingerprintAuthenticationResult(
  val result: FingerprintAuthenticationState,
  val message: String?
) {

  /**
   * True only for Success; Error and every Help state, whatever its status, give false.
   */
  val isSuccess
    get() = result is FingerprintAuthenticationState.Success

  override fun toString(): String {
    return "FingerprintAuthenticationResult(result=$result, message=$message)"
  }
}
