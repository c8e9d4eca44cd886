/*
 * Two navigation actions, close and back, kept as separate calls.
 */
package com.obdavex.presenters.verification.info

interface VerificationNavigationActions {

    fun close()

    fun back()
}
