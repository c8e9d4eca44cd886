/*
 * Dagger module for the SEPA transfer screen. It provides both the SEPA presenter and the
 * IBAN-validation presenter, each registered with the same BankTransferOutSepaFragment through
 * PresenterBindingFactory before it is returned as its interface. It also supplies the screen's
 * arguments and exposes the fragment as a BaseFragment.
 */
package com.obdavex.presenters.transfer.out.sepa

import com.obdavex.BaseFragment
import com.obdavex.core.presentation.view.LifecycleComponent
import com.obdavex.core.presentation.view.PresenterBindingFactory
import com.obdavex.presenters.transfer.out.validateIban.ValidateIbanPresenter
import com.obdavex.presenters.transfer.out.validateIban.ValidateIbanPresenterImpl
import dagger.Module
import dagger.Provides

@Module
class BankTransferOutSepaModule {

    @Provides
    fun bindPresenter(
        presenter: BankTransferOutSepaPresenterImpl,
        view: BankTransferOutSepaFragment,
        presenterBinder: PresenterBindingFactory
    ): BankTransferOutSepaPresenter {
        // Registration happens before the return, so whoever injects the interface receives a
        // presenter already handed to the binder for this fragment.
        presenterBinder.bindPresenter(view, presenter)
        return presenter
    }

    @Provides
    fun bindValidatePresenter(
        presenter: ValidateIbanPresenterImpl,
        view: BankTransferOutSepaFragment,
        presenterBinder: PresenterBindingFactory
    ): ValidateIbanPresenter {
        // Binds to the same fragment instance as bindPresenter, so one fragment is bound to two
        // presenters.
        presenterBinder.bindPresenter(view, presenter)
        return presenter
    }

    @Provides
    fun asSepaComponent(lifecycleComponent: LifecycleComponent): BankTransferOutSepaArgs {
        // The cast fails with ClassCastException when the lifecycle component's view args are of
        // another type.
        return lifecycleComponent.getViewArgsOrThrow() as BankTransferOutSepaArgs
    }

    @Provides
    fun asFragmentView(fragment: BankTransferOutSepaFragment): BaseFragment = fragment
}
