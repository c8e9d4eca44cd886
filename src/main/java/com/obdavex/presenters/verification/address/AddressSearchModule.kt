/*
 * Dagger module for the flow's initial fragment. The fragment serves as the base fragment, and its
 * init args come from the lifecycle component. The init presenter implementation is bound to the
 * fragment and exposed as AddressSearchPresenter.
 */
package com.obdavex.presenters.verification.address

import com.obdavex.BaseFragment
import com.obdavex.core.presentation.view.LifecycleComponent
import com.obdavex.core.presentation.view.PresenterBindingFactory
import com.obdavex.presenters.verification.address.edit.AddressEditFlowInitArgs
import com.obdavex.presenters.verification.address.edit.AddressEditFlowInitPresenterImpl
import com.obdavex.presenters.verification.address.view.AddressEditFlowInitFragment
import dagger.Module
import dagger.Provides

@Module
class AddressSearchModule {

    @Provides
    fun provideView(fragment: AddressEditFlowInitFragment): BaseFragment = fragment

    /**
     * Supplies AddressEditFlowInitArgs read from the lifecycle component.
     */
    @Provides
    fun providePresenter(lifecycleComponent: LifecycleComponent): AddressEditFlowInitArgs = lifecycleComponent.getViewArgsOrThrow()

    @Provides
    fun bindSearchPresenter(
            presenter: AddressEditFlowInitPresenterImpl,
            view: AddressEditFlowInitFragment,
            presenterBinder: PresenterBindingFactory): AddressSearchPresenter {
        presenterBinder.bindPresenter(view, presenter)
        return presenter
    }
}
