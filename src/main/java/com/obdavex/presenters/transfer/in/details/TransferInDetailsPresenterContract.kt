package com.obdavex.presenters.transfer.`in`.details

import com.obdavex.core.presentation.presenter.Presenter

/**
 * Adds no members to Presenter; the module provides it as the bound details presenter.
 */
interface TransferInDetailsPresenterContract : Presenter
