/*
 * Passes each completed CVV2 straight to the injected result handler, without checking it. Help
 * clicks are answered by asking the attached view to show the CVV information.
 */
package com.obdavex.presenters.cards.cvv.presenter

import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.presenters.cards.cvv.CheckCVV2Contract
import com.obdavex.presenters.cards.cvv.CheckCVV2Presenter
import com.obdavex.presenters.cards.cvv.CheckCVV2ResultHandler

class CheckCVV2PresenterImpl(private val resultHandler: CheckCVV2ResultHandler) : CheckCVV2Presenter, BasePresenterImpl<CheckCVV2Contract.View>() {

    override fun onCvvEntered(cvv2: String) {
        resultHandler.onCvvResult(cvv2)
    }

    override fun onHelpClicked() {
        view.showCvvInfo()
    }
}
