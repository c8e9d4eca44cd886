/*
 * Splits the transfer-in details screen into two sides. The view only renders a whole view state,
 * while navigation and messages go through the router.
 */
package com.obdavex.presenters.transfer.`in`.details

import com.obdavex.core.presentation.presenter.BaseView
import com.obdavex.presenters.transfer.`in`.details.view.TransferInDetailsViewState

interface TransferInDetailsContract {

    interface View : BaseView {
        fun render(state: TransferInDetailsViewState)
    }

    interface Router {
        /**
         * Because subtitle has a default but data does not, a caller who leaves out subtitle must
         * pass data by name.
         */
        fun toQrCode(title: CharSequence, subtitle: CharSequence? = null, data: String)
        fun openFaq()
        fun showConfirmation()
        fun close()
        fun showMessage(text: CharSequence)
    }
}
