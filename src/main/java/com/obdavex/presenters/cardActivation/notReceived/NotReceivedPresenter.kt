/*
 * Presenter type for the option sheet; it adds no members to Presenter.
 */
package com.obdavex.presenters.cardActivation.notReceived

import com.obdavex.core.presentation.presenter.Presenter

interface NotReceivedPresenter : Presenter
