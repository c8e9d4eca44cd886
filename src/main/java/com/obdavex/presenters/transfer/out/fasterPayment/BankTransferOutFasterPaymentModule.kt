/*
 * Wires up the faster-payment screen. It binds the presenter to the fragment through
 * PresenterBindingFactory and returns it as FasterPaymentPresenter, reads the screen arguments
 * from a LifecycleComponent, and exposes the fragment as a BaseFragment.
 */
package com.obdavex.presenters.transfer.out.fasterPayment

import com.obdavex.BaseFragment
import com.obdavex.core.presentation.view.LifecycleComponent
import com.obdavex.core.presentation.view.PresenterBindingFactory

class BankTransferOutFasterPaymentModule {

    fun bindPresenter(
        presenter: BankTransferOutFasterPaymentPresenterImpl,
        view: BankTransferOutFasterPaymentFragment,
        presenterBinder: PresenterBindingFactory
    ): FasterPaymentPresenter {
        // Binding runs before the return, so callers only ever get a presenter that has already
        // gone through bindPresenter.
        presenterBinder.bindPresenter(view, presenter)
        return presenter
    }

    /**
     * Precondition: requireView() must return a BankTransferOutFasterPaymentArgs, otherwise the cast throws.
     */
    fun provideArgs(lifecycleComponent: LifecycleComponent): BankTransferOutFasterPaymentArgs {
        return lifecycleComponent.getViewArgsOrThrow() as BankTransferOutFasterPaymentArgs
    }

    fun provideView(fragment: BankTransferOutFasterPaymentFragment): BaseFragment {
        return fragment
    }
}
