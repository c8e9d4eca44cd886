/*
 * Interface with a single callback, onReady, that takes no arguments.
 */
package com.obdavex.presenters.verification.poi

interface PresenterLifecycle {

    fun onReady()
}
