/*
 * Holds one labeled value for a confirmation row, colored by valueKind.
 */
package com.obdavex.presenters.common.confirmation

data class MoneyOperationRowData(
    val title: CharSequence,
    val value: CharSequence? = null,
    val valueKind: ValueKind = ValueKind.DEFAULT
)
