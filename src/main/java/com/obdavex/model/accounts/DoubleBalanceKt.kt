@file:JvmName("DoubleBalanceKt")

package com.obdavex.model.accounts

import com.obdavex.model.currency.Currency
import com.obdavex.utils.Numbers

// Checks if both balances have amounts in two different, real (non-null) currencies
fun DoubleBalance.hasDifferentAmounts(): Boolean = hasBothBalanceValues &&
    !Numbers.isZero(primary?.amount) &&
    !Numbers.isZero(secondary?.amount) &&
    primary?.currency != secondary?.currency &&
    (primary?.currency != null &&
        primary?.currency != Currency.NULL &&
        primary?.currency != Currency.CryptoCurrency.NULL) &&
    (secondary?.currency != null &&
        secondary?.currency != Currency.NULL &&
        secondary?.currency != Currency.CryptoCurrency.NULL)
