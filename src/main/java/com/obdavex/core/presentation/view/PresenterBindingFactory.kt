/*
 * Connects a view and a presenter through a PresenterBinding that uses the shared bus.
 */
package com.obdavex.core.presentation.view

import com.obdavex.di.cache.EventBus
import com.obdavex.core.presentation.presenter.BaseView
import com.obdavex.core.presentation.presenter.Presenter

class PresenterBindingFactory(
    private val rxBus: EventBus
) {

    /**
     * Constructing the binding is the whole effect. No reference is returned or kept here.
     */
    fun bindPresenter(view: BaseView, presenter: Presenter) {
        PresenterBinding(view, presenter, rxBus)
    }
}
