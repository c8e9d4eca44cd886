package com.obdavex.presenters.verification.info

/**
 * Navigation actions a verification screen can trigger: close or back.
 */
interface VerificationActions2 {

    fun close()

    fun back()
}
