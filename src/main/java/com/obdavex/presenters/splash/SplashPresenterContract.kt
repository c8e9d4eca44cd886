/*
 * Marks the splash presenter type, adding nothing beyond Presenter.
 */
package com.obdavex.presenters.splash

import com.obdavex.core.presentation.presenter.Presenter

interface SplashPresenterContract : Presenter
