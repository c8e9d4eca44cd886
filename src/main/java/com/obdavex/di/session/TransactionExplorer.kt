/*
 * Contract that resolves a transaction hash to a viewable URL, or to null.
 */
package com.obdavex.di.session

import com.obdavex.model.currency.Currency

interface TransactionExplorer {

    fun getTransactionUrl(hash: String, currency: Currency): String?
}
