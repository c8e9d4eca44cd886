/*
 * Presenter actions for the card currency screen, which receive the selected currency.
 */
package com.obdavex.presenters.orderCard

import com.obdavex.core.presentation.presenter.Presenter
import com.obdavex.model.currency.Currency

interface CardTypeActions : Presenter {

    fun selectCurrency(currency: Currency)
}
