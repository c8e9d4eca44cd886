/*
 * Dagger module for the EDD info screen that supplies its presenter, exposes the fragment as a
 * BaseFragment and binds the router implementation.
 */
package com.obdavex.presenters.verification.edd

import com.obdavex.BaseFragment
import com.obdavex.core.presentation.view.PresenterBindingFactory
import dagger.Module
import dagger.Provides

@Module
class EDDInfoModule {

    @Provides
    fun providePresenter(
        presenter: EddInfoPresenter,
        view: EDDInfoFragment,
        presenterBinder: PresenterBindingFactory
    ): EDDInfoPresenter {
        // The presenter is bound to the fragment before anything receives it.
        presenterBinder.bindPresenter(view, presenter)
        return presenter
    }

    @Provides
    internal fun provideFragment(fragment: EDDInfoFragment): BaseFragment = fragment

    @Provides
    fun provideRouter(router: EddInfoRouterImpl): EDDInfoRouter = router
}
