package com.obdavex.presenters.common.country.selector

import com.obdavex.BaseActivity
import com.obdavex.core.presentation.view.LifecycleComponent
import com.obdavex.presenters.common.country.selector.presenter.CountriesSelectorArgs
import com.obdavex.presenters.common.country.selector.view.CountriesSelectorActivity

class CountriesSelectorActivityModule {

    // Uses the args held by the lifecycle component, or default args when there are none
    fun providePresenter(lifecycleComponent: LifecycleComponent): CountriesSelectorArgs {
        // Null args fall back to defaults, but non-null args of another type make this cast throw.
        return lifecycleComponent.getViewArgs<CountriesSelectorArgs>() ?: CountriesSelectorArgs()
    }

    fun provideView(activity: CountriesSelectorActivity): BaseActivity {
        return activity
    }

}
