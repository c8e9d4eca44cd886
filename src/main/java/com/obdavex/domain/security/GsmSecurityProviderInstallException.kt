/*
 * Exception wrapping whatever failure occurred while installing the Google Play services security
 * provider.
 */
package com.obdavex.domain.security

class GsmSecurityProviderInstallException(cause: Throwable) : Exception(cause)
