/*
 * Dagger module for the address edit fragment. It serves the fragment as the base fragment and
 * supplies AddressEditArgs from the lifecycle component. It binds the edit presenter
 * implementation to the fragment and exposes it as AddressEditFieldsPresenter.
 */
package com.obdavex.presenters.verification.address

import com.obdavex.BaseFragment
import com.obdavex.core.presentation.view.LifecycleComponent
import com.obdavex.core.presentation.view.PresenterBindingFactory
import com.obdavex.presenters.verification.address.edit.AddressEditArgs
import com.obdavex.presenters.verification.address.edit.AddressEditPresenterImpl
import com.obdavex.presenters.verification.address.view.AddressEditFragment
import dagger.Module
import dagger.Provides

@Module
class AddressSearchResultsModule {

	@Provides
	fun provideView(fragment: AddressEditFragment): BaseFragment = fragment

	@Provides
	fun providePresenter(lifecycleComponent: LifecycleComponent): AddressEditArgs = lifecycleComponent.getViewArgsOrThrow()

	@Provides
	fun bindResultsPresenter(
			presenter: AddressEditPresenterImpl,
			view: AddressEditFragment,
			presenterBinder: PresenterBindingFactory): AddressEditFieldsPresenter {
		// The bind call runs before the presenter is returned to the injector.
		presenterBinder.bindPresenter(view, presenter)
		return presenter
	}
}
