/*
 * View side of the top-up source sheet: it supplies a context for building items and displays the
 * finished item list.
 */
package com.obdavex.presenters.topup.dialog

import android.content.Context
import com.obdavex.core.presentation.presenter.BaseView
import com.garnodor.wand.bottomsheet.BottomSheetItem

interface TopUpFromContract {

    interface View : BaseView {

        val viewContext: Context

        fun showItems(items: List<BottomSheetItem>)
    }
}
