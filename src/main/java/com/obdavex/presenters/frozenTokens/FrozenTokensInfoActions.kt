/*
 * Declares the one user action the frozen tokens info presenter reacts to.
 */
package com.obdavex.presenters.frozenTokens

import com.obdavex.core.presentation.presenter.Presenter

interface FrozenTokensInfoActions: Presenter {

    fun onLearnMoreClicked()

}
