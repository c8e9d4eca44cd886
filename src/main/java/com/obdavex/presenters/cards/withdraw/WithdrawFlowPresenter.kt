/*
 * Marker presenter type for the withdraw flow, adding nothing to Presenter.
 */
package com.obdavex.presenters.cards.withdraw

import com.obdavex.core.presentation.presenter.Presenter

interface WithdrawFlowPresenter : Presenter
