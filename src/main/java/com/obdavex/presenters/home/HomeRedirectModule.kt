/*
 * Lets the home header fragment serve as the redirect presenter's view.
 */
package com.obdavex.presenters.home

import com.obdavex.presenters.home.header.HomeHeaderFragment
import com.obdavex.presenters.home.redirect.RedirectPresenterContract

class HomeRedirectModule {

    fun provideRedirectView(view: HomeHeaderFragment): RedirectPresenterContract.View = view
}
