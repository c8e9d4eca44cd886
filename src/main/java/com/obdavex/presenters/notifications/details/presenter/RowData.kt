/*
 * A row cell where only value is required. The title and the underline click actions may be null.
 */
package com.obdavex.presenters.notifications.details.presenter

data class RowData(
        val title: CharSequence? = null,
        val value: CharSequence,
        val valueUnderlineClickActions: List<() -> Unit>? = null,
        val colorStyle: StatusTextColor = StatusTextColor.DEFAULT
)
