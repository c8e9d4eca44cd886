/*
 * Supplies the account details screen objects. It provides the screen arguments, read from the
 * lifecycle component and cast to AccountArgs, the activity as BaseActivity, the router
 * implementation as AccountDetailsNavigation, and the account verification provider as
 * VerificationInfoProvider.
 */
package com.obdavex.presenters.accountDetails

import com.obdavex.BaseActivity
import com.obdavex.core.presentation.view.LifecycleComponent
import com.obdavex.presenters.accountDetails.model.AccountDetailsRouterImpl
import com.obdavex.presenters.accountDetails.presenter.AccountArgs
import com.obdavex.presenters.accountDetails.presenter.AccountVerificationInfoProvider
import com.obdavex.presenters.accountDetails.view.AccountDetailsActivity
import com.obdavex.presenters.verification.flow.VerificationInfoProvider

class AccountDetailsProvisions {

    fun providePresenter(lifecycleComponent: LifecycleComponent): AccountArgs {
        // The cast is not checked at compile time; args of any other type, or null, make this call
        // throw.
        return lifecycleComponent.args() as AccountArgs
    }

    fun provideActivityView(activity: AccountDetailsActivity): BaseActivity = activity

    fun provideRouter(router: AccountDetailsRouterImpl): AccountDetailsNavigation = router

    fun provideVerificationProvider(provider: AccountVerificationInfoProvider): VerificationInfoProvider = provider
}
