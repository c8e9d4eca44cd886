/*
 * Dagger module wiring the transfer-in activity. It casts the lifecycle's view arguments to
 * TransferInArgs, binds TransferInPresenter to the activity and exposes it as
 * TransferInPresentation. It also maps the activity to BaseActivity and TransferInRouterImpl to
 * TransferInRouter.
 */
package com.obdavex.presenters.transfer.`in`

import com.obdavex.BaseActivity
import com.obdavex.core.presentation.view.LifecycleComponent
import com.obdavex.core.presentation.view.PresenterBindingFactory
import com.obdavex.presenters.transfer.common.RequestBankAccountDetailsResult
import dagger.Module
import dagger.Provides

@Module
class TransferInModule {

  @Provides
  fun provideArgs(lifecycleComponent: LifecycleComponent): TransferInArgs =
      lifecycleComponent.getViewArgsOrThrow() as TransferInArgs

  @Provides
  fun bindPresenter(
      presenter: TransferInPresenter,
      view: TransferInActivity,
      presenterBinder: PresenterBindingFactory
  ): TransferInPresentation {
    presenterBinder.bindPresenter(view, presenter)
    return presenter
  }

  @Provides
  fun provideActivity(activity: TransferInActivity): BaseActivity {
    return activity
  }

  @Provides
  fun provideContract(presenter: TransferInPresentation): RequestBankAccountDetailsResult {
    return presenter
  }

  @Provides
  fun provideRouter(router: TransferInRouterImpl): TransferInRouter {
    return router
  }

}
