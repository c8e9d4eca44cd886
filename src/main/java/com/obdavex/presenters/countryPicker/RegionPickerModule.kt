/*
 * Dagger module providing the region picker's arguments and exposing RegionPickerActivity as its
 * BaseActivity.
 */
package com.obdavex.presenters.countryPicker

import com.obdavex.BaseActivity
import com.obdavex.core.presentation.view.LifecycleComponent
import com.obdavex.presenters.countryPicker.presenter.RegionPickerArgs
import com.obdavex.presenters.countryPicker.view.RegionPickerActivity
import dagger.Module
import dagger.Provides

/**
 * Used for dependency injection.
 */

@Module
class RegionPickerModule {

    @Provides
    internal fun provideRegionArgs(lifecycleComponent: LifecycleComponent): RegionPickerArgs {
        // Without view arguments, a default RegionPickerArgs with a null countryCode is used, so
        // no region name is preset.
        return lifecycleComponent.getViewArgs<RegionPickerArgs>() ?: RegionPickerArgs()
    }

    @Provides
    internal fun provideLifecycleOwner(activity: RegionPickerActivity): BaseActivity = activity
}
