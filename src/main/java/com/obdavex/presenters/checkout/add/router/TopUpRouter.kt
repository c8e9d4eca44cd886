/*
 * Declares opening a top-up and a callback that receives the linked card's arguments.
 */
package com.obdavex.presenters.checkout.add.router

import com.obdavex.model.currency.Currency
import com.obdavex.presenters.checkout.add.LinkCardArgs

interface TopUpRouter {
    fun openTopUp(currency: Currency)
    interface ResultListener {
        fun onCardLinked(args: LinkCardArgs)
    }
}
