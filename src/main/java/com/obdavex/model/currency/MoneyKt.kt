/*
 * Null-passing helpers that make an amount absolute or turn Money into a Balance.
 */
package com.obdavex.model.currency

import com.obdavex.model.accounts.Balance

fun Money?.absolute() = this?.copy(amount = amount.abs())

fun Money?.toBalance() = this?.let { Balance(amount, currency) }
