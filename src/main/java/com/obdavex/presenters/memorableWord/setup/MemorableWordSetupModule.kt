/*
 * Provides the Dagger bindings for the setup screen. The presenter implementation is bound to the
 * fragment view as it is provided, and the fragment and router implementation are exposed under
 * their base types.
 */
package com.obdavex.presenters.memorableWord.setup

import com.obdavex.BaseFragment
import com.obdavex.core.presentation.view.PresenterBindingFactory
import com.obdavex.presenters.memorableWord.setup.dependencies.MemorableWordSetupPresenterImpl
import com.obdavex.presenters.memorableWord.setup.router.MemorableWordSetupRouterImpl
import dagger.Module
import dagger.Provides

@Module
class MemorableWordSetupModule {

  @Provides
  fun bindPresenter(
    presenter: MemorableWordSetupPresenterImpl,
    view: MemorableWordSetupFragment,
    presenterBinder: PresenterBindingFactory
  ): MemorableWordSetupPresenter {
    // The method is unscoped, so this binding runs every time the presenter is provided.
    presenterBinder.bindPresenter(view, presenter)
    return presenter
  }

  @Provides fun provideFragment(fragment: MemorableWordSetupFragment): BaseFragment = fragment

  @Provides fun provideRouter(router: MemorableWordSetupRouterImpl): MemorableWordSetupRouter = router
}
