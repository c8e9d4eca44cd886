/*
 * View contract for the option bottom sheet, which lists two-line icon items and can dismiss
 * itself.
 */
package com.obdavex.presenters.cardActivation.notReceived

import com.obdavex.core.presentation.presenter.BaseView
import com.garnodor.wand.bottomsheet.TwoLineIconItem

interface NotReceivedOptionContract {
    interface View : BaseView {
        fun dismiss()

        fun showOptions(options: List<TwoLineIconItem>)
    }
}
