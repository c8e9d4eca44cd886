/*
 * Navigation steps of the PIN flow: the CVV check, the PIN display, finishing, and starting a
 * success intent.
 */
package com.obdavex.presenters.cards.pin

import android.content.Intent
import com.obdavex.model.accounts.Card

interface CardPinFlowRouter {

    fun showCvvCheck(card: Card)

    fun finish()

    fun showPinInfo(pin: String)

    fun finishWithResult(intent: Intent)

}
