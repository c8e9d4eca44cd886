/*
 * Presenter type for the amount screen with a single confirm action.
 */
package com.obdavex.presenters.cards.withdraw

import com.obdavex.core.presentation.presenter.Presenter

interface WithdrawOperationView : Presenter {
    fun confirm()
}
