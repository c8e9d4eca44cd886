/*
 * Error side effect for ExternalCardConfirmation: only a wrong-confirmation-code error fires the
 * failed-confirmation tracking event, and any other error type goes untracked. The error still
 * propagates either way.
 */
package com.obdavex.card.linking

import com.obdavex.services.checkout.WrongConfirmationCodeOfExternalCardException
import io.reactivex.functions.Consumer

class WrongCodeErrorHandler(private val owner: ExternalCardConfirmation) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        if (error is WrongConfirmationCodeOfExternalCardException) {
            owner.tracker.trackConfirmationFailedOpened()
        }
    }
}
