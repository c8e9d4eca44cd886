/*
 * One line of the details list: a required first cell and an optional second one.
 */
package com.obdavex.presenters.common.confirmation

import android.content.res.Resources
import com.obdavex.R

data class MoneyOperationRow(
        val firstData: MoneyOperationRowData,
        val secondData: MoneyOperationRowData? = null
) {
    companion object {
        /**
         * Builds a single-cell row whose title and value are string resources, with the value
         * using ValueKind.HIGHLIGHTED.
         */
        fun createObdavexFeeRow(resources: Resources): MoneyOperationRow =
            MoneyOperationRow(
                MoneyOperationRowData(
                    title = resources.getText(R.string.money_operation_confirmation_label_obdavex_fee),
                    value = resources.getText(R.string.money_operation_confirmation_value_fee_free),
                    valueKind = ValueKind.HIGHLIGHTED
                )
            )
    }
}
