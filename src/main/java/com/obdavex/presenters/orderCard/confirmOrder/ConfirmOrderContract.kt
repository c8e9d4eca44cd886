/*
 * Defines the view contract for the order confirmation screen, which only receives summary rows.
 */
package com.obdavex.presenters.orderCard.confirmOrder

import com.obdavex.core.presentation.presenter.BaseView
import com.obdavex.presenters.orderCard.confirmOrder.info.InfoItem

interface ConfirmOrderContract {
  interface View : BaseView {
    fun showSummary(items: List<InfoItem>)
  }
}
