/*
 * Supplies the dependencies for the fragment-hosted form of the screen. It binds the presenter to
 * the fragment, hands out the concrete router and fragment as their interface or base types, and
 * reads InfoViewArgs from the lifecycle component.
 */
package com.obdavex.presenters.serviceState.forceUpdate

import com.obdavex.BaseFragment
import com.obdavex.core.presentation.view.LifecycleComponent
import com.obdavex.core.presentation.view.PresenterBindingFactory
import com.obdavex.presenters.info.infoView.InfoViewArgs
import com.obdavex.presenters.serviceState.forceUpdate.presenter.ForceUpdatePresenterImpl
import com.obdavex.presenters.serviceState.forceUpdate.router.ForceUpdateRouterImpl
import com.obdavex.presenters.serviceState.forceUpdate.view.ForceUpdateFragment

class ForceUpdateModule {

    fun bindPresenter(
            presenter: ForceUpdatePresenterImpl,
            view: ForceUpdateFragment,
            presenterBinder: PresenterBindingFactory): ForceUpdatePresenter {

        // Binds the view and presenter through the factory, then returns the same presenter
        // instance.
        presenterBinder.bindPresenter(view, presenter)
        return presenter
    }

    fun provideInfoArgs(lifecycleComponent: LifecycleComponent): InfoViewArgs {
        // Falls back to default arguments when the component holds none.
        return lifecycleComponent.getViewArgs<InfoViewArgs>()
                ?: InfoViewArgs()
    }

    fun provideFragmentView(fragment: ForceUpdateFragment): BaseFragment {
        return fragment
    }

    fun provideRouter(router: ForceUpdateRouterImpl): ForceUpdateRouter {
        return router
    }
}
