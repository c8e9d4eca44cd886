/*
 * Receives the outcome of a 3-D Secure check: success or failure.
 */
package com.obdavex.presenters.factories

interface ThreeDsResultListener {

    fun onSuccess()

    fun onFailure()

}
