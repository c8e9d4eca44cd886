/*
 * Wires up the destination-selection screen. It binds the presenter to the fragment and returns it
 * through its interface, reads the typed arguments from a LifecycleComponent, and exposes the
 * fragment as a BaseFragment.
 */
package com.obdavex.presenters.transfer.out.selectDestination

import com.obdavex.BaseFragment
import com.obdavex.core.presentation.view.LifecycleComponent
import com.obdavex.core.presentation.view.PresenterBindingFactory

class BankTransferOutDestinationModule {

    fun bindPresenter(
        presenter: BankTransferOutDestinationPresenterImpl,
        view: BankTransferOutDestinationFragment,
        presenterBinder: PresenterBindingFactory
    ): BankTransferOutDestinationPresenter {
        presenterBinder.bindPresenter(view, presenter)
        return presenter
    }

    fun provideArgs(lifecycleComponent: LifecycleComponent): BankTransferOutDestinationArgs {
        // The cast throws ClassCastException when the stored arguments are of any other type.
        return lifecycleComponent.getViewArgsOrThrow() as BankTransferOutDestinationArgs
    }

    fun provideView(fragment: BankTransferOutDestinationFragment): BaseFragment {
        return fragment
    }
}
