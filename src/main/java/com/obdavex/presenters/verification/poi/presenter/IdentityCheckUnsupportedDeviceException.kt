/*
 * Exception whose only constructor wraps a cause throwable.
 */
package com.obdavex.presenters.verification.poi.presenter

class IdentityCheckUnsupportedDeviceException(cause: Throwable) : Exception(cause)
