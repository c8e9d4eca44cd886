/*
 * Dagger module for the chat screen. It provides the presenter already bound to the activity, the
 * activity as an AppCompatActivity, and ZopimChatRouter as the SupportRouter.
 */
package com.obdavex.presenters.zopim

import androidx.appcompat.app.AppCompatActivity
import com.obdavex.core.presentation.view.PresenterBindingFactory
import dagger.Module
import dagger.Provides

@Module
class ZopimChatModule {

    @Provides
    fun providePresenter(presenter: ZopimChatPresenterImpl, view: ExtendedZopimChatActivity, presenterBinder: PresenterBindingFactory): ZopimChatPresenter {
        // The module has no scope, so each time the presenter is provided it is bound to the view
        // again.
        presenterBinder.bindPresenter(view, presenter)
        return presenter
    }

    @Provides
    fun provideActivity(activity: ExtendedZopimChatActivity): AppCompatActivity {
        return activity
    }

    @Provides
    fun provideRouter(router: ZopimChatRouter): SupportRouter {
        return router
    }
}
