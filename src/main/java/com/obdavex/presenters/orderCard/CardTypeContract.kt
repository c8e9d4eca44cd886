/*
 * View contract for showing the list of currencies a card can be ordered in.
 */
package com.obdavex.presenters.orderCard

import com.obdavex.core.presentation.presenter.BaseView
import com.obdavex.model.currency.Currency

interface CardTypeContract {

    interface View : BaseView {
        fun showCurrencies(currencies: List<Currency>)
    }
}
