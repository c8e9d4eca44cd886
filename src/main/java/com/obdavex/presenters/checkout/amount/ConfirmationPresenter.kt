/*
 * Presenter type for the confirmation screen, adding no methods to Presenter.
 */
package com.obdavex.presenters.checkout.amount

import com.obdavex.core.presentation.presenter.Presenter

interface ConfirmationPresenter : Presenter
