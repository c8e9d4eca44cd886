/*
 * Dagger module that wires the pin setup fragment, presenter and result router together and hands
 * each out through the type the rest of the screen injects.
 */
package com.obdavex.presenters.unlock.pin.setup

import com.obdavex.BaseFragment
import com.obdavex.core.presentation.view.PresenterBindingFactory
import com.obdavex.presenters.unlock.pin.setup.presenter.PinSetupPresenter
import com.obdavex.presenters.unlock.pin.setup.routing.PinResultRouterImpl
import com.obdavex.presenters.unlock.pin.setup.view.PinSetupFragment
import dagger.Module
import dagger.Provides

@Module
class PinSetupModule {

    @Provides
    fun bindPresenter(
        presenter: PinSetupPresenter,
        view: PinSetupFragment,
        presenterBinder: PresenterBindingFactory
    ): PinSetupPresentable {
        // The presenter is bound to the fragment as a side effect of providing it, so it is
        // attached to the view before anyone receives it.
        presenterBinder.bindPresenter(view, presenter)
        return presenter
    }

    @Provides
    fun provideView(fragment: PinSetupFragment): BaseFragment {
        return fragment
    }

    @Provides
    fun provideRouter(router: PinResultRouterImpl): PinSetupResultRouter {
        return router
    }
}
