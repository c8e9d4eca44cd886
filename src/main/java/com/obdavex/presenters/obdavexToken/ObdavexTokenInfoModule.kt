/*
 * Supplies the Dagger bindings for the Obdavex token info screen. The presenter is exposed as
 * ObdavexTokenInfoActions, the fragment as BaseFragment and the concrete router as
 * ObdavexTokenInfoRouter. InfoViewArgs come from the lifecycle component's view args.
 */
package com.obdavex.presenters.obdavexToken

import com.obdavex.BaseFragment
import com.obdavex.core.presentation.view.LifecycleComponent
import com.obdavex.core.presentation.view.PresenterBindingFactory
import com.obdavex.presenters.info.infoView.InfoViewArgs
import com.obdavex.presenters.obdavexToken.presenter.ObdavexTokenInfoPresenter
import com.obdavex.presenters.obdavexToken.router.ObdavexTokenInfoRouterImpl
import com.obdavex.presenters.obdavexToken.view.ObdavexTokenInfoFragment
import dagger.Module
import dagger.Provides

/**
 * Wires the Obdavex token info screen's presenter, fragment, router and arguments.
 */
@Module
class ObdavexTokenInfoModule {

    @Provides
    fun bindPresenter(
            presenter: ObdavexTokenInfoPresenter,
            view: ObdavexTokenInfoFragment,
            presenterBinder: PresenterBindingFactory
    ): ObdavexTokenInfoActions {
        // The view and presenter are tied together here, as a side effect of providing the
        // actions. Because this provider has no scope, every request for ObdavexTokenInfoActions
        // runs this binding call again.
        presenterBinder.bindPresenter(view, presenter)
        return presenter
    }

    @Provides
    fun provideFragment(fragment: ObdavexTokenInfoFragment): BaseFragment {
        return fragment
    }

    @Provides
    fun provideRouter(router: ObdavexTokenInfoRouterImpl): ObdavexTokenInfoRouter {
        return router
    }

    @Provides
    fun provideInfo(lifecycleComponent: LifecycleComponent): InfoViewArgs {
        // If getViewArgs returns null, for example when the screen was opened without arguments, a
        // default InfoViewArgs is built so the dependency is never null.
        return lifecycleComponent.getViewArgs() ?: InfoViewArgs()
    }
}
