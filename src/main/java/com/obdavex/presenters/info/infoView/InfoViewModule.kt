package com.obdavex.presenters.info.infoView

import com.obdavex.BaseFragment
import com.obdavex.core.presentation.view.LifecycleComponent
import dagger.Module
import dagger.Provides

/**
 * The info screen's bindings: its args come from the screen that hosts the fragment.
 */
@Module
class InfoViewModule {

    @Provides
    fun getArgs(lifecycleComponent: LifecycleComponent): InfoViewArgs = lifecycleComponent.getViewArgsOrThrow()

    @Provides
    fun provideFragment(fragment: InfoFragment): BaseFragment = fragment
}
