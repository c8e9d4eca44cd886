/*
 * Declares the view type the welcome presenter binds to, adding nothing to BaseView.
 */
package com.obdavex.presenters.welcome

import com.obdavex.core.presentation.presenter.BaseView

interface WelcomeContract {

    interface View : BaseView
}
