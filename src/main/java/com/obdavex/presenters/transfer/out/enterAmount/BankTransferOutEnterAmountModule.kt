/*
 * Wires the enter-amount screen together. It binds the presenter to its fragment through the
 * binding factory and returns it as the interface, pulls this screen's args from the lifecycle
 * component, and exposes the fragment as a BaseFragment.
 */
package com.obdavex.presenters.transfer.out.enterAmount

import com.obdavex.BaseFragment
import com.obdavex.core.presentation.view.LifecycleComponent
import com.obdavex.core.presentation.view.PresenterBindingFactory

class BankTransferOutEnterAmountModule {

    fun providePresenter(
        presenter: BankTransferOutEnterAmountPresenter,
        view: BankTransferOutEnterAmountFragment,
        presenterBinder: PresenterBindingFactory
    ): BankTransferOutEnterAmountPresenterInterface {
        presenterBinder.bindPresenter(view, presenter)
        return presenter
    }

    fun provideArgs(lifecycleComponent: LifecycleComponent): BankTransferOutEnterAmountArgs {
        // Throws ClassCastException if the stored args are of another type.
        return lifecycleComponent.getViewArgsOrThrow() as BankTransferOutEnterAmountArgs
    }

    fun provideFragment(fragment: BankTransferOutEnterAmountFragment): BaseFragment = fragment
}
