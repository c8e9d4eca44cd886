/*
 * Exception with a message plus a FingerprintErrorCode held privately by the instance.
 */
package com.obdavex.services.unlock.rxfingerprint.data

class FingerprintAuthenticationException(
  message: String,
  private val errorCode: FingerprintErrorCode
) : Exception(message)
