/*
 * Single callback the presenter invokes when unlocking succeeds.
 */
package com.obdavex.presenters.unlock.combined.presenter

internal interface SuccessBehavior {

    fun onSuccess()
}
