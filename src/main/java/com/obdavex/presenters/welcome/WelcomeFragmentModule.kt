/*
 * Lets Dagger supply the WelcomeFragment wherever a BaseFragment is requested.
 */
package com.obdavex.presenters.welcome

import com.obdavex.BaseFragment
import dagger.Module
import dagger.Provides

@Module()
class WelcomeFragmentModule {

    @Provides
    fun provideFragment(fragment: WelcomeFragment): BaseFragment = fragment
}
