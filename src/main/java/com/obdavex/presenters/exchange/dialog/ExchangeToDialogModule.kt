/*
 * Dagger bindings for the dialog: arguments are read from the fragment's bundle, and the concrete
 * presenter and router are exposed under their interfaces.
 */
package com.obdavex.presenters.exchange.dialog

import androidx.fragment.app.Fragment
import com.mobile.core.common.BaseArgs
import com.obdavex.core.presentation.view.PresenterBindingFactory
import com.obdavex.presenters.exchange.ExchangeArgs
import com.obdavex.presenters.exchange.dialog.router.ExchangeDialogRouter
import dagger.Module
import dagger.Provides

@Module
class ExchangeToDialogModule {

	@Provides
	fun provideArguments(fragment: ExchangeToDialogFragment): ExchangeArgs {
		// The as cast throws ClassCastException if the bundle holds arguments of another type.
		return BaseArgs.fromBundle(fragment.arguments) as ExchangeArgs
	}

	@Provides
	fun provideFragment(view: ExchangeToDialogFragment): Fragment {
		return view as Fragment
	}

	@Provides
	fun providePresenter(
		presenter: ExchangeToDialogPresenter,
		view: ExchangeToDialogFragment,
		presenterBinder: PresenterBindingFactory
	): ExchangeToPresenter {
		// Binding happens inside the provider, so the presenter is already tied to this fragment
		// when the fragment receives it.
		presenterBinder.bindPresenter(view, presenter)
		return presenter
	}

	@Provides
	fun provideRouter(router: ExchangeDialogRouter): ExchangeToRouter {
		return router
	}
}
