/*
 * Dagger module for the preview screen. Each time it provides the presenter, it also binds that
 * presenter to the fragment through the binding factory, and it exposes the fragment as a
 * BaseFragment.
 */
package com.obdavex.presenters.verification.address.preview

import com.obdavex.BaseFragment
import com.obdavex.core.presentation.view.PresenterBindingFactory
import dagger.Module
import dagger.Provides

@Module
class PreviewAddressModule {

    @Provides
    fun providePresenter(presenter: PreviewAddressPresenter, view: PreviewAddressFragment,
                         presenterBinder: PresenterBindingFactory): PreviewAddressActions {
        presenterBinder.bindPresenter(view, presenter)
        return presenter
    }

    @Provides
    fun provideFragment(fragment: PreviewAddressFragment): BaseFragment {
        return fragment
    }
}
