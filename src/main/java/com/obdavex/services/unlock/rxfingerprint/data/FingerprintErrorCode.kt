package com.obdavex.services.unlock.rxfingerprint.data

/**
 * Ordinals do not equal the numeric codes (HARDWARE_UNAVAILABLE is ordinal 0 but code 1), so
 * convert only through fromCode.
 */
enum class FingerprintErrorCode {
  /**
   * The hardware is unavailable.
   */
  HARDWARE_UNAVAILABLE,

  /**
   * Unable to process the sensor input.
   */
  UNABLE_TO_PROCESS,

  /**
   * Timeout error.
   */
  TIMEOUT,

  /**
   * There is not enough storage space to complete the operation.
   */
  NO_SPACE,

  /**
   * The operation was canceled because the fingerprint sensor is unavailable.
   */
  CANCELLED,

  /**
   * The operation was canceled because the API is locked out due to too many attempts.
   */
  LOCKED_TOO_MANY_ATTEMPTS,

  /**
   * Hardware vendor-specific error.
   */
  VENDOR,

  /**
   * The operation was canceled because the API is locked out permanently.
   */
  LOCKED_TOO_MANY_ATTEMPTS_PERMANENT,

  /**
   * User has canceled authentication.
   */
  USER_CANCELLED,

  /**
   * Unknown error.
   */
  UNKNOWN;

  companion object {
    /**
     * Maps a platform error code to an error code, [UNKNOWN] for unmapped codes.
     */
    fun fromCode(code: Int) = when (code) {
      // Code 6 has no entry and falls through to UNKNOWN, as do 0, negative values and anything
      // above 10.
      1 -> HARDWARE_UNAVAILABLE
      2 -> UNABLE_TO_PROCESS
      3 -> TIMEOUT
      4 -> NO_SPACE
      5 -> CANCELLED
      7 -> LOCKED_TOO_MANY_ATTEMPTS
      8 -> VENDOR
      9 -> LOCKED_TOO_MANY_ATTEMPTS_PERMANENT
      10 -> USER_CANCELLED
      else -> UNKNOWN
    }
  }
}
