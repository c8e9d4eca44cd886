/*
 * Presenter contract with no members beyond the base Presenter.
 */
package com.obdavex.presenters.cryptobackInfo

import com.obdavex.core.presentation.presenter.Presenter

interface CryptobackInfoPresenterContract: Presenter
