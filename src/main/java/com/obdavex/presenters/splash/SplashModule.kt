/*
 * Dagger module that wires the splash screen. It binds SplashPresenter to SplashFragment whenever
 * the presenter contract is requested, and exposes the fragment, SplashRouterImpl and
 * PhoneVerifyDeeplinkHandler under the interfaces that other classes inject.
 */
package com.obdavex.presenters.splash

import com.obdavex.BaseFragment
import com.obdavex.core.presentation.view.PresenterBindingFactory
import com.obdavex.presenters.splash.presenter.SplashPresenter
import com.obdavex.presenters.splash.routing.SplashRouterImpl
import com.obdavex.presenters.splash.deeplink.PhoneVerifyDeeplinkHandler
import com.obdavex.presenters.splash.view.SplashFragment
import com.obdavex.presenters.unlock.pin.setup.PinSetupCallback
import dagger.Module
import dagger.Provides

@Module
class SplashModule {

  @Provides
  fun bindPresenter(
    presenter: SplashPresenter,
    view: SplashFragment,
    presenterBinder: PresenterBindingFactory
  ): SplashPresenterContract {
    // Binding happens as a side effect of each provision, before the presenter is returned.
    presenterBinder.bindPresenter(view, presenter)
    return presenter
  }

  @Provides
  fun provideScreenView(fragment: SplashFragment): BaseFragment = fragment

  @Provides
  fun provideRouter(router: SplashRouterImpl): SplashRouter = router

  @Provides
  fun providePinSetupRouter(redirect: PhoneVerifyDeeplinkHandler): PinSetupCallback = redirect

}
