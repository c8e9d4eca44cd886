/*
 * Supplies the SWIFT transfer screen's dependencies. It returns the fragment as its base view and
 * casts the screen's view arguments to BankTransferOutSwiftArgs. It also binds the IBAN-validation
 * presenter and the main presenter to the same fragment, returning each through its interface.
 */
package com.obdavex.presenters.transfer.out.swift

import com.obdavex.BaseFragment
import com.obdavex.core.presentation.view.LifecycleComponent
import com.obdavex.core.presentation.view.PresenterBindingFactory
import com.obdavex.presenters.transfer.out.validateIban.ValidateIbanPresenter
import com.obdavex.presenters.transfer.out.validateIban.ValidateIbanPresenterImpl

class BankTransferOutSwiftModule {
    fun provideView(fragment: BankTransferOutSwiftFragment): BaseFragment {
        return fragment
    }

    fun getPresenter(lifecycleComponent: LifecycleComponent): BankTransferOutSwiftArgs {
        // The cast throws a ClassCastException if the arguments are of another type, so this
        // screen must be opened with BankTransferOutSwiftArgs.
        return lifecycleComponent.getViewArgsOrThrow() as BankTransferOutSwiftArgs
    }

    fun bindValidationPresenter(
            presenter: ValidateIbanPresenterImpl,
            view: BankTransferOutSwiftFragment,
            presenterBinder: PresenterBindingFactory
    ): ValidateIbanPresenter {
        // The presenter is bound to the fragment before it is handed out, so callers receive an
        // already attached instance.
        presenterBinder.bindPresenter(view, presenter)
        return presenter
    }

    fun bindPresenter(
            presenter: BankTransferOutSwiftPresenterImpl,
            view: BankTransferOutSwiftFragment,
            presenterBinder: PresenterBindingFactory
    ): BankTransferOutSwiftPresenter {
        presenterBinder.bindPresenter(view, presenter)
        return presenter
    }
}
