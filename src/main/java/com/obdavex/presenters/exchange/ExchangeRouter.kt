/*
 * Navigation out of the exchange screen: close it, or open confirmation for a model and a side.
 */
package com.obdavex.presenters.exchange

import com.obdavex.model.exchange.ExchangeConfirmModel

interface ExchangeRouter {

    fun close()

    fun showConfirmation(model: ExchangeConfirmModel, side: ExchangeSide)
}
