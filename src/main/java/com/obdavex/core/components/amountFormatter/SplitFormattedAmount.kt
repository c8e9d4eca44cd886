/*
 * Pairs an optional formatted amount string with an optional currency.
 */
package com.obdavex.core.components.amountFormatter

import com.obdavex.model.currency.Currency

data class SplitFormattedAmount(val amount: String?,
                                val currency: Currency?)
