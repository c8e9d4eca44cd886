/*
 * Dagger bindings for the self-update screen. The presenter is supplied as SelfUpdateActions after
 * it is bound to the fragment. The fragment is exposed as BaseFragment and the router
 * implementation as SelfUpdateRouter.
 */
package com.obdavex.presenters.selfUpdate

import com.obdavex.BaseFragment
import com.obdavex.core.presentation.view.PresenterBindingFactory
import com.obdavex.presenters.selfUpdate.router.SelfUpdateRouterImpl
import com.obdavex.presenters.selfUpdate.view.SelfUpdateFragment
import com.obdavex.presenters.selfUpdate.presenter.SelfUpdatePresenter
import dagger.Module
import dagger.Provides

@Module
class SelfUpdateModule {

    @Provides
    internal fun providePresenter(presenter: SelfUpdatePresenter,
                                  view: SelfUpdateFragment,
                                  presenterBinder: PresenterBindingFactory): SelfUpdateActions {
        // Binding happens each time this provider runs, before the presenter is handed out.
        presenterBinder.bindPresenter(view, presenter)
        return presenter
    }

    @Provides
    internal fun provideFragment(fragment: SelfUpdateFragment): BaseFragment = fragment

    @Provides
    internal fun provideRouter(router: SelfUpdateRouterImpl): SelfUpdateRouter = router

}
