/*
 * Dagger module for the address search results fragment. It serves the fragment as the base
 * fragment and pulls its result args from the lifecycle component. It hands out the results
 * presenter as AddressLookupPresenter once the presenter is bound to the fragment.
 */
package com.obdavex.presenters.verification.address

import com.obdavex.BaseFragment
import com.obdavex.core.presentation.view.LifecycleComponent
import com.obdavex.core.presentation.view.PresenterBindingFactory
import com.obdavex.presenters.verification.address.edit.AddressSearchResultArgs
import com.obdavex.presenters.verification.address.edit.AddressSearchResultsPresenter
import com.obdavex.presenters.verification.address.view.AddressSearchResultsFragment
import dagger.Module
import dagger.Provides

@Module
class AddressLookupModule {

    @Provides
    fun provideView(fragment: AddressSearchResultsFragment): BaseFragment = fragment

    @Provides
    fun providePresenter(lifecycleComponent: LifecycleComponent): AddressSearchResultArgs = lifecycleComponent.getViewArgsOrThrow()

    @Provides
    fun bindLookupPresenter(
            presenter: AddressSearchResultsPresenter,
            view: AddressSearchResultsFragment,
            presenterBinder: PresenterBindingFactory): AddressLookupPresenter {
        // The binding runs on every call of this provider, before the presenter is returned.
        presenterBinder.bindPresenter(view, presenter)
        return presenter
    }
}
