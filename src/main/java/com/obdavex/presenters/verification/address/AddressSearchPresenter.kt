/*
 * Marker presenter type; the flow's init presenter is exposed through it.
 */
package com.obdavex.presenters.verification.address

import com.obdavex.core.presentation.presenter.Presenter

interface AddressSearchPresenter : Presenter
