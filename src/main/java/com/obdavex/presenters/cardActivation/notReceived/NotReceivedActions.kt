/*
 * Callbacks for showing loading or an error and for advancing the flow.
 */
package com.obdavex.presenters.cardActivation.notReceived

interface NotReceivedActions {
    fun showLoading()
    fun showError()
    fun onNextStep()
}
