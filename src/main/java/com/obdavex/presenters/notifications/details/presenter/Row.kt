/*
 * One screen row: a required first cell, an optional second cell, and optional tap and long-press
 * handlers.
 */
package com.obdavex.presenters.notifications.details.presenter

data class Row(
        val firstData: RowData,
        val secondData: RowData? = null,
        val rowClickAction: (() -> Unit)? = null,
        val rowLongClickAction: (() -> Unit)? = null
)
