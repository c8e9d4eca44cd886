/*
 * Dagger module for the bank-details screen that binds the presenter to the fragment, exposes it
 * under its contract type, reads the screen arguments and exposes the fragment as a BaseFragment.
 */
package com.obdavex.presenters.transfer.common

import com.obdavex.BaseFragment
import com.obdavex.core.presentation.view.LifecycleComponent
import com.obdavex.core.presentation.view.PresenterBindingFactory
import dagger.Module
import dagger.Provides

@Module
class RequestBankAccountDetailsModule {

  @Provides
  fun bindPresenter(
      presenter: RequestBankAccountDetailsPresenter,
      view: RequestBankAccountDetailsFragment,
      presenterBinder: PresenterBindingFactory
  ): RequestBankAccountDetailsPresenterContract {
    // Binding is a side effect of each run of this provider and happens before the presenter is
    // returned.
    presenterBinder.bindPresenter(view, presenter)
    return presenter
  }

  @Provides
  fun provideState(lifecycleComponent: LifecycleComponent): RequestBankAccountDetailsArgs =
      lifecycleComponent.getViewArgsOrThrow() as RequestBankAccountDetailsArgs

  @Provides
  fun provideFragment(fragment: RequestBankAccountDetailsFragment): BaseFragment {
    return fragment
  }

}
