/*
 * Declares the view side of the dialog: a base view that accepts a ready-built list of
 * bottom-sheet items.
 */
package com.obdavex.presenters.exchange.dialog

import com.obdavex.core.presentation.presenter.BaseView
import com.garnodor.wand.bottomsheet.BottomSheetItem

interface ExchangeToContract {

	interface View : BaseView {

		fun setItems(items: List<BottomSheetItem>)
	}
}
