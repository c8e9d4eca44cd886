/*
 * Attaches a countdown timer presenter to a view through the binding factory, then hands back the
 * same instance typed as CountDownTimerPresenter.
 */
package com.obdavex.presenters.common.timer

import com.obdavex.core.presentation.presenter.BaseView
import com.obdavex.core.presentation.view.PresenterBindingFactory

class CountDownTimerBinder {

    companion object

    /**
     * Bind count down timer presenter to the view
     */
    fun bind(presenter: CountDownTimerPresenterImpl,
             view: BaseView,
             presenterBinder: PresenterBindingFactory
    ): CountDownTimerPresenter {
        presenterBinder.bindPresenter(view, presenter)
        return presenter
    }
}
