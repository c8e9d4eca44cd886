/*
 * Dagger module for the transfer-type screen; providePresenter binds the presenter to the fragment
 * as a side effect before returning it as the interface, and provideFragment exposes the fragment
 * as BaseFragment.
 */
package com.obdavex.presenters.transfer.out.selectType

import com.obdavex.BaseFragment
import com.obdavex.core.presentation.view.PresenterBindingFactory
import dagger.Module
import dagger.Provides

@Module
class BankTransferOutTypeModule {

    @Provides
    fun providePresenter(
        presenter: BankTransferOutTypePresenterImpl,
        view: BankTransferOutTypeFragment,
        presenterBinder: PresenterBindingFactory
    ): BankTransferOutTypePresenter {
        presenterBinder.bindPresenter(view, presenter)
        return presenter
    }

    @Provides
    fun provideFragment(fragment: BankTransferOutTypeFragment): BaseFragment = fragment
}
