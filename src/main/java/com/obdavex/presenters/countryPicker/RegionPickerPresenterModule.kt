/*
 * Dagger module that builds the region picker presenter and binds it to RegionPickerFragment as it
 * is provided. It also maps the fragment to BaseFragment and CountryPickerRouter to
 * RegionPickerRouter.
 */
package com.obdavex.presenters.countryPicker

import com.obdavex.BaseFragment
import com.obdavex.core.presentation.view.PresenterBindingFactory
import com.obdavex.presenters.countryPicker.presenter.RegionPickerPresenterImpl
import com.obdavex.presenters.countryPicker.router.CountryPickerRouter
import com.obdavex.presenters.countryPicker.view.RegionPickerFragment
import dagger.Module
import dagger.Provides

/**
 * Bridge between view and presenter.
 * Used for dependency injection.
 */

@Module
class RegionPickerPresenterModule {

    @Provides
    internal fun providePresenter(presenter: RegionPickerPresenterImpl,
                                  view: RegionPickerFragment,
                                  presenterBinder: PresenterBindingFactory): RegionPickerPresenter {
        // Binding happens inside the provider, so each presenter returned here is already tied to
        // the fragment before anyone uses it.
        presenterBinder.bindPresenter(view, presenter)
        return presenter
    }

    @Provides
    internal fun provideFragment(fragment: RegionPickerFragment): BaseFragment = fragment

    @Provides
    internal fun provideRouter(router: CountryPickerRouter): RegionPickerRouter = router
}
