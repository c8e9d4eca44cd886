/*
 * Marker presenter type for the verification gate screen.
 */
package com.obdavex.presenters.verification.flow

import com.obdavex.core.presentation.presenter.Presenter

interface FlowPresenter : Presenter
