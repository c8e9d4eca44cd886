/*
 * Declares the transfer-in view as a plain BaseView with no methods of its own.
 */
package com.obdavex.presenters.transfer.`in`

import com.obdavex.core.presentation.presenter.BaseView

interface TransferInContract {

  interface View : BaseView
}
