/*
 * Declares the view contract for the redirect presenter; its View adds nothing to BaseView.
 */
package com.obdavex.presenters.home.redirect

import com.obdavex.core.presentation.presenter.BaseView

interface RedirectPresenterContract {

    interface View : BaseView

}
