/*
 * Dagger provisions for the transfer-in details screen. The concrete fragment and router are
 * exposed under their base types, and the screen's args are read from the lifecycle component. The
 * presenter is bound to the fragment before it is handed out as the presenter contract.
 */
package com.obdavex.presenters.transfer.`in`.details

import com.obdavex.BaseFragment
import com.obdavex.core.presentation.view.LifecycleComponent
import com.obdavex.core.presentation.view.PresenterBindingFactory
import com.obdavex.presenters.transfer.`in`.details.presenter.TransferInDetailsArgs
import com.obdavex.presenters.transfer.`in`.details.presenter.TransferInDetailsPresenter
import com.obdavex.presenters.transfer.`in`.details.router.TransferInDetailsRouter
import com.obdavex.presenters.transfer.`in`.details.view.TransferInDetailsFragment
import dagger.Provides

class TransferInDetailsModule {

    @Provides
    fun provideView(fragment: TransferInDetailsFragment): BaseFragment {
        return fragment
    }

    @Provides
    fun provideRouter(router: TransferInDetailsRouter): TransferInDetailsContract.Router {
        return router
    }

    @Provides
    fun getPresenter(lifecycleComponent: LifecycleComponent): TransferInDetailsArgs {
        // The stored args are cast without a check, so args of any other type throw
        // ClassCastException here.
        return lifecycleComponent.getViewArgsOrThrow() as TransferInDetailsArgs
    }

    @Provides
    fun bindPresenter(
        presenter: TransferInDetailsPresenter,
        view: TransferInDetailsFragment,
        presenterBinder: PresenterBindingFactory
    ): TransferInDetailsPresenterContract {
        // Binding happens inside the provider, so whatever injects the presenter contract gets a
        // presenter already bound to this fragment.
        presenterBinder.bindPresenter(view, presenter)
        return presenter
    }
}
