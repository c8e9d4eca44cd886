/*
 * Dagger module for the address search fragment. It serves the fragment as the base fragment and
 * reads the search args from the lifecycle component. It returns the search presenter as
 * AddressEditPresenter after binding it to the fragment.
 */
package com.obdavex.presenters.verification.address

import com.obdavex.BaseFragment
import com.obdavex.core.presentation.view.LifecycleComponent
import com.obdavex.core.presentation.view.PresenterBindingFactory
import com.obdavex.presenters.verification.address.edit.AddressSearchArgs
import com.obdavex.presenters.verification.address.edit.AddressSearchPresenter
import com.obdavex.presenters.verification.address.view.AddressSearchFragment
import dagger.Module
import dagger.Provides

@Module
class AddressEditPresenterModule {

	@Provides
	fun provideView(fragment: AddressSearchFragment): BaseFragment = fragment

	@Provides
	fun providePresenter(lifecycleComponent: LifecycleComponent): AddressSearchArgs = lifecycleComponent.getViewArgsOrThrow()

	@Provides
	fun bindEditPresenter(
			presenter: AddressSearchPresenter,
			view: AddressSearchFragment,
			presenterBinder: PresenterBindingFactory): AddressEditPresenter {
		presenterBinder.bindPresenter(view, presenter)
		return presenter
	}
}
