/*
 * The presenter passes its argument account as base and the clicked account as source.
 */
package com.obdavex.presenters.exchange.dialog

interface ExchangeToRouter {

	fun openAccountDetails(baseAccountId: String, sourceAccountId: String)
}
