/*
 * Dagger wiring for the PIN entry screen. It exposes the fragment as BaseFragment and the
 * implementations as PinEnterPresenter and PinEnterRouter.
 */
package com.obdavex.presenters.unlock.pin.enter

import com.obdavex.BaseFragment
import com.obdavex.core.presentation.view.PresenterBindingFactory
import com.obdavex.presenters.unlock.pin.enter.factories.PinEnterPresenterImpl
import com.obdavex.presenters.unlock.pin.enter.injectors.PinEnterFragment
import com.obdavex.presenters.unlock.pin.enter.router.PinEnterRouterImpl
import dagger.Module
import dagger.Provides

@Module
internal class PinEnterModule {

	@Provides
	fun provideFragment(fragment: PinEnterFragment): BaseFragment = fragment

	@Provides
	fun providePresenter(
		presenter: PinEnterPresenterImpl, view: PinEnterFragment, presenterBinder: PresenterBindingFactory
	): PinEnterPresenter {
		// Binding is a side effect of providing, so bindPresenter runs again every time Dagger
		// calls this provider.
		presenterBinder.bindPresenter(view, presenter)
		return presenter
	}

	@Provides
	fun provideRouter(router: PinEnterRouterImpl): PinEnterRouter = router
}
