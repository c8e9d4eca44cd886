/*
 * Supplies the transfer-out flow's dependencies: the router, the activity as a BaseActivity, the
 * args and the flow presenter. Each sub-screen callback type is provided by returning the
 * BankTransferOutPresenter it is given, so a sub-screen reaches the flow presenter only through
 * the narrow interface it needs.
 */
package com.obdavex.presenters.transfer.out

import com.obdavex.BaseActivity
import com.obdavex.core.presentation.view.LifecycleComponent
import com.obdavex.core.presentation.view.PresenterBindingFactory
import com.obdavex.presenters.transfer.common.RequestBankAccountDetailsResult
import com.obdavex.presenters.transfer.out.confirm.BankTransferOutConfirmationListener
import com.obdavex.presenters.transfer.out.enterAmount.BankTransferOutEnterAmountResult
import com.obdavex.presenters.transfer.out.fasterPayment.RecipientDataConsumer
import com.obdavex.presenters.transfer.out.selectDestination.BankTransferOutDestinationRouter
import com.obdavex.presenters.transfer.out.selectType.BankTransferOutTypeResult
import com.obdavex.presenters.transfer.out.sepa.BankTransferOutSepaDataReceiver
import com.obdavex.presenters.transfer.out.swift.RecipientDataListener

class BankTransferOutModule {

    fun provideRouter(router: BankTransferOutRouterImpl): BankTransferOutRouter {
        return router
    }

    fun provideBaseActivity(activity: BankTransferOutActivity): BaseActivity {
        return activity
    }

    /**
     * This provider and the other one-line presenter providers return the object they receive,
     * narrowed to a single callback interface.
     */
    fun provideTransferCommonPresenter(presenter: BankTransferOutPresenter): RequestBankAccountDetailsResult {
        return presenter
    }

    /**
     * Binds the flow presenter to the activity through the binding factory, then exposes it as
     * BankTransferOutPresenter, which is the type every presenter provider here takes.
     */
    fun bindPresenter(
        presenter: BankTransferOutFlowPresenter,
        view: BankTransferOutActivity,
        presenterBinder: PresenterBindingFactory
    ): BankTransferOutPresenter {
        presenterBinder.bindPresenter(view, presenter)
        return presenter
    }

    fun provideSwiftPresenter(presenter: BankTransferOutPresenter): RecipientDataListener {
        return presenter
    }

    /**
     * The cast throws ClassCastException if the stored view args are of another type.
     */
    fun getArgs(lifecycleComponent: LifecycleComponent): BankTransferOutArgs {
        return lifecycleComponent.getViewArgsOrThrow() as BankTransferOutArgs
    }

    fun provideSepaPresenter(presenter: BankTransferOutPresenter): BankTransferOutSepaDataReceiver {
        return presenter
    }

    fun provideFasterPaymentPresenter(presenter: BankTransferOutPresenter): RecipientDataConsumer {
        return presenter
    }

    fun provideEnterAmountPresenter(presenter: BankTransferOutPresenter): BankTransferOutEnterAmountResult {
        return presenter
    }

    fun provideSelectDestinationPresenter(presenter: BankTransferOutPresenter): BankTransferOutDestinationRouter {
        return presenter
    }

    fun provideSelectTypePresenter(presenter: BankTransferOutPresenter): BankTransferOutTypeResult {
        return presenter
    }

    fun provideConfirmPresenter(presenter: BankTransferOutPresenter): BankTransferOutConfirmationListener {
        return presenter
    }
}
