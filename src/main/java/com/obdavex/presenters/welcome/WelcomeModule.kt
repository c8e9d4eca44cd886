/*
 * Maps the welcome screen's interfaces and activity to the types Dagger hands out.
 */
package com.obdavex.presenters.welcome

import com.obdavex.BaseActivity
import com.obdavex.core.presentation.view.PresenterBindingFactory
import dagger.Module
import dagger.Provides

@Module()
class WelcomeModule {

    @Provides
    fun providePresenter(
        view: WelcomeActivity,
        presenter: WelcomePresenterImpl,
        presenterBinder: PresenterBindingFactory
    ): WelcomePresenter {
        // Binds the presenter to the activity as its view before returning it. The method is
        // unscoped, so this runs for each injection request.
        presenterBinder.bindPresenter(view, presenter)
        return presenter
    }

    @Provides
    fun provideRouter(router: WelcomeRouterImpl): WelcomeRouter = router

    @Provides
    fun provideActivity(activity: WelcomeActivity): BaseActivity = activity
}
