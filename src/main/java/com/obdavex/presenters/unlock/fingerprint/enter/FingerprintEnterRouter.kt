/*
 * Declares the only navigation the fingerprint entry screen can request.
 */
package com.obdavex.presenters.unlock.fingerprint.enter

interface FingerprintEnterRouter {
    fun navigateBack()
}
