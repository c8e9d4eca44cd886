/*
 * Dagger module supplying InfoPagerViewArgs read from the lifecycle component and exposing the
 * fragment as a BaseFragment.
 */
package com.obdavex.presenters.info.infoPagerView

import com.obdavex.BaseFragment
import com.obdavex.core.presentation.view.LifecycleComponent
import dagger.Module
import dagger.Provides

@Module
internal class InfoPagerProvider {

    @Provides
    fun getArgs(lifecycleComponent: LifecycleComponent) = lifecycleComponent.getViewArgsOrThrow<InfoPagerViewArgs>()

    @Provides
    fun asBaseFragment(fragment: InfoPagerFragment): BaseFragment = fragment
}
