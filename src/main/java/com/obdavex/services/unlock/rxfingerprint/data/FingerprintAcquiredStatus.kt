package com.obdavex.services.unlock.rxfingerprint.data

enum class FingerprintAcquiredStatus {

  /**
   * Fingerprint piece detected. Good data.
   */
  GOOD,

  /**
   * Only a partial fingerprint detected.
   */
  PARTIAL,

  /**
   * Insufficient data. The data could not be processed by the sensor.
   */
  INSUFFICIENT,

  /**
   * Imager was dirty.
   */
  IMAGER_DIRTY,

  /**
   * Sensor is taking too much time to process the data.
   */
  TOO_SLOW,

  /**
   * Finger moved too fast across the sensor.
   */
  TOO_FAST,

  /**
   * Unknown status.
   */
  UNKNOWN;

  companion object {
    /**
     * Maps a platform acquired code to a status, [UNKNOWN] for unmapped codes.
     */
    fun fromCode(code: Int) = when (code) {
      // Codes 0 to 5 map in order onto the first six entries, so here ordinal equals code; any
      // other value gives UNKNOWN.
      0 -> GOOD
      1 -> PARTIAL
      2 -> INSUFFICIENT
      3 -> IMAGER_DIRTY
      4 -> TOO_SLOW
      5 -> TOO_FAST
      else -> UNKNOWN
    }
  }
}
