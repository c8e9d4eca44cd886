package com.obdavex.presenters.user.accountBlocked

import com.obdavex.BaseActivity
import com.obdavex.core.presentation.view.PresenterBindingFactory
import com.obdavex.presenters.authRecovery.info.InfoViewProvider
import com.obdavex.presenters.authRecovery.info.InfoViewProviderImpl

class AccountBlockedModule {

    fun provideActivity(activity: AccountBlockedActivity): BaseActivity = activity

    fun provideAuthRecoveryNavigator(provider: InfoViewProviderImpl): InfoViewProvider = provider

    fun provideRouter(router: AccountBlockedRouterImpl): AccountBlockedRouter = router

    /**
     * Binds the presenter to the activity before returning it.
     */
    fun providePresenter(
        presenter: AccountBlockedPresenterImpl,
        view: AccountBlockedActivity,
        presenterBinder: PresenterBindingFactory
    ): AccountBlockedPresenter {
        presenterBinder.bindPresenter(view, presenter)
        return presenter
    }
}
