/*
 * Lists what the currency observation view must show: rate text and the chosen card category.
 */
package com.obdavex.presenters.orderCard.currencyObservation

import com.obdavex.core.presentation.presenter.BaseView
import com.obdavex.model.ordercard.CardCategory

interface CurrencyObservationContract {

    interface View : BaseView {

        fun showText(rates: CharSequence)

        fun showCategory(category: CardCategory)
    }

}
