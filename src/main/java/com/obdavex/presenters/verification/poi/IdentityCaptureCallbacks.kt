/*
 * Callback interface with three outcome methods that take no arguments: success, error and cancel.
 */
package com.obdavex.presenters.verification.poi

interface IdentityCaptureCallbacks {

    fun onSuccess()

    fun onError()

    fun onCancel()
}
