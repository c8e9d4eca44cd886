/*
 * Plain value holder that pairs a rate with credit and debit accounts and their amounts.
 */
package com.obdavex.model.exchange

import com.obdavex.model.accounts.Account
import com.obdavex.model.ticker.Rate

import java.math.BigDecimal

data class ExchangeFeeRequest(
        val rate: Rate,
        val creditAccount: Account,
        val creditAmount: BigDecimal,
        val debitAccount: Account,
        val debitAmount: BigDecimal
)
