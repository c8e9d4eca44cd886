/*
 * Declares the splash view type, adding nothing beyond BaseView.
 */
package com.obdavex.presenters.splash

import com.obdavex.core.presentation.presenter.BaseView

interface SplashContract {
  interface View : BaseView
}
