/*
 * Dagger bindings for the confirmation screen: the presenter under its contract, the screen
 * arguments, the fragment as BaseFragment, and the router as the navigation interface.
 */
package com.obdavex.presenters.transfer.out.confirm

import com.obdavex.BaseFragment
import com.obdavex.core.presentation.view.LifecycleComponent
import com.obdavex.core.presentation.view.PresenterBindingFactory
import dagger.Module
import dagger.Provides

@Module
class BankTransferOutConfirmationModule {

    @Provides
    fun providePresenter(
        presenter: BankTransferOutConfirmationPresenter,
        view: BankTransferOutConfirmationFragment,
        presenterBinder: PresenterBindingFactory
    ): BankTransferOutConfirmationPresenterContract {
        // The presenter is bound to the fragment before it is returned; the method has no scope,
        // so each request binds again.
        presenterBinder.bindPresenter(view, presenter)
        return presenter
    }

    @Provides
    fun provideArgs(lifecycleComponent: LifecycleComponent): BankTransferOutConfirmationArgs =
        lifecycleComponent.getViewArgsOrThrow<BankTransferOutConfirmationArgs>()

    @Provides
    fun provideView(fragment: BankTransferOutConfirmationFragment): BaseFragment =
        fragment

    @Provides
    fun provideRouter(router: BankTransferOutRouter): BankTransferOutNavigation =
        router

}
