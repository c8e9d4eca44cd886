/*
 * Supplies the view-profile router and view from their concrete classes, and binds the presenter
 * implementation to the fragment.
 */
package com.obdavex.presenters.viewProfile

import com.obdavex.BaseFragment
import com.obdavex.core.presentation.view.PresenterBindingFactory
import com.obdavex.presenters.viewProfile.actions.ViewProfilePresenterImpl
import com.obdavex.presenters.viewProfile.phone.ViewProfileRouterImpl
import com.obdavex.presenters.viewProfile.view.ViewProfileFragment

class ViewProfileModule {

    fun provideRouter(router: ViewProfileRouterImpl): ViewProfileRouter {
        return router
    }

    fun provideView(fragment: ViewProfileFragment): BaseFragment {
        return fragment
    }

    fun bindPresenter(presenter: ViewProfilePresenterImpl,
                      view: ViewProfileFragment,
                      presenterBinder: PresenterBindingFactory): ViewProfilePresenter {
        // The binding goes through the factory before the presenter is returned, so callers get a
        // presenter already paired with this fragment.
        presenterBinder.bindPresenter(view, presenter)
        return presenter
    }
}
