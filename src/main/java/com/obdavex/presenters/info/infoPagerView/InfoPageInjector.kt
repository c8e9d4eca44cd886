/*
 * Dagger module for InfoPageFragment. It takes the page's InfoPageArgs from the lifecycle
 * component's view args and also binds the fragment as BaseFragment.
 */
package com.obdavex.presenters.info.infoPagerView

import com.obdavex.BaseFragment
import com.obdavex.core.presentation.view.LifecycleComponent
import dagger.Module
import dagger.Provides

@Module
class InfoPageInjector {

    @Provides
    fun provideInfoPageArgs(lifecycleComponent: LifecycleComponent): InfoPageArgs {
        return lifecycleComponent.getViewArgsOrThrow<InfoPageArgs>()
    }

    @Provides
    fun provideFragment(fragment: InfoPageFragment): BaseFragment {
        return fragment
    }
}
