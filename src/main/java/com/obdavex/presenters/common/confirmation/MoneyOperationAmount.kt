/*
 * Holds a primary amount text and an optional secondary one, each with an AmountKind that defaults
 * to DEFAULT.
 */
package com.obdavex.presenters.common.confirmation

/**
 * secondaryAmount has no default, so callers must pass it, even as null.
 */
data class MoneyOperationAmount(

    val primaryAmount: CharSequence,

    val primaryAmountKind: AmountKind = AmountKind.DEFAULT,

    val secondaryAmount: CharSequence?,

    val secondaryAmountKind: AmountKind = AmountKind.DEFAULT
)
