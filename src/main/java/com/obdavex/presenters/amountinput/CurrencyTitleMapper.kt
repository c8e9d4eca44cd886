package com.obdavex.presenters.amountinput

import com.obdavex.model.currency.Currency
import com.obdavex.presenters.currency.getCurrencyName
import com.garnodor.wand.amount.WandAmountInputWidget

internal class CurrencyTitleMapper(private val widget: WandAmountInputWidget) : (Currency?) -> CharSequence {

    /**
     * A null currency yields an empty title; otherwise the name is resolved with the widget's
     * resources.
     */
    override fun invoke(currency: Currency?): CharSequence
            = getCurrencyName(currency, widget.context.resources)

}
