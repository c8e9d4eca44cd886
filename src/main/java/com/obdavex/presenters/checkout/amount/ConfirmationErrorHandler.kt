/*
 * Single callback that receives a Throwable raised during confirmation.
 */
package com.obdavex.presenters.checkout.amount

interface ConfirmationErrorHandler {

    fun onError(throwable: Throwable)
}
