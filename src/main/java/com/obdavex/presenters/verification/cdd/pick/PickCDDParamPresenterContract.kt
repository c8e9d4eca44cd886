/*
 * Combines the generic Presenter with option-item interactions and country-selector callbacks, and
 * adds the Done and Close actions the view forwards.
 */
package com.obdavex.presenters.verification.cdd.pick

import com.obdavex.core.presentation.presenter.Presenter
import com.obdavex.presenters.common.country.selector.CountriesSelectorListener
import com.obdavex.presenters.verification.cdd.pick.view.CDDOptionInteractor

interface PickCDDParamPresenterContract :
        Presenter,
        CDDOptionInteractor,
        CountriesSelectorListener {

    fun onDoneClicked()

    fun onCloseClicked()
}
