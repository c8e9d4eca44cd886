/*
 * Marker presenter type for the address flow; it adds nothing to Presenter.
 */
package com.obdavex.presenters.verification.address

import com.obdavex.core.presentation.presenter.Presenter

interface AddressEditFlowPresenter : Presenter
