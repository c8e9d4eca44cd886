/*
 * Adapts one RowData to the shared list cell. The title comes from the row title, and the subtitle
 * and its colour come from the value and colorStyle; underline click actions pass straight
 * through.
 */
package com.obdavex.presenters.notifications.details.view

import android.content.Context
import android.content.res.ColorStateList

import com.obdavex.presenters.notifications.details.presenter.RowData
import com.garnodor.wand.recyclerView.CellViewModel

/**
 * isEnabled comes from the caller; toCellViewModel passes true unless told otherwise.
 */
internal data class RowCellViewModel(
    private val rowData: RowData,
    override val isEnabled: Boolean
) : CellViewModel {

    override fun getTitle(context: Context): CharSequence? = rowData.title

    override fun getSubtitle(context: Context): CharSequence? = rowData.value

    override fun getSubTitleTextColor(context: Context): ColorStateList =
        rowData.colorStyle.textColor(context)

    override val subtitleUnderlineClickActions: List<() -> Unit>?
        get() = rowData.valueUnderlineClickActions

}
