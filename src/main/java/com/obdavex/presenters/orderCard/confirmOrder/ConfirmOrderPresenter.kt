/*
 * Exposes the confirmation screen's only user action: submitting the order.
 */
package com.obdavex.presenters.orderCard.confirmOrder

import com.obdavex.core.presentation.presenter.Presenter

interface ConfirmOrderPresenter: Presenter {
  fun submitOrder()
}
