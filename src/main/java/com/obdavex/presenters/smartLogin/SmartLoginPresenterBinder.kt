/*
 * Binds a SmartLoginPresenter to its view through the binding factory and returns it as the
 * contract type.
 */
package com.obdavex.presenters.smartLogin

import com.obdavex.core.presentation.view.PresenterBindingFactory

class SmartLoginPresenterBinder {

    fun bind(presenter: SmartLoginPresenter, view: SmartLoginContract.View, presenterBinder: PresenterBindingFactory): SmartLoginContract.Presenter {
        presenterBinder.bindPresenter(view, presenter)
        return presenter
    }
}
