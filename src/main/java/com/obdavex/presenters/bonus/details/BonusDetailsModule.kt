/*
 * Dagger module wiring the bonus details activity. It exposes the activity as BaseActivity and
 * reads AccountArgs from it. It binds BonusDetailsPresenter to the activity, hands it out as
 * BonusDetailsActions and maps BonusRedeemRouter to BonusDetailsRouter. The nested module wires
 * the header fragment the same way: the fragment as BaseFragment and BaseView,
 * AccountDetailsPresenter bound to it as the account actions, the default account state factory
 * and the account router.
 */
package com.obdavex.presenters.bonus.details

import com.obdavex.BaseActivity
import com.obdavex.BaseFragment
import com.obdavex.core.presentation.presenter.BaseView
import com.obdavex.core.presentation.view.PresenterBindingFactory
import com.obdavex.presenters.accountDetails.AccountDetailsAccountActions
import com.obdavex.presenters.accountDetails.AccountDetailsNavigation
import com.obdavex.presenters.accountDetails.model.AccountDetailsRouterImpl
import com.obdavex.presenters.accountDetails.presenter.AccountArgs
import com.obdavex.presenters.accountDetails.presenter.AccountDetailsPresenter
import com.obdavex.presenters.accountDetails.presenter.AccountStateFactory
import com.obdavex.presenters.accountDetails.presenter.DefaultAccountStateFactory
import com.obdavex.presenters.bonus.details.presenter.BonusDetailsPresenter
import com.obdavex.presenters.bonus.details.routing.BonusRedeemRouter
import com.obdavex.presenters.bonus.details.view.BonusDetailsActivity
import com.obdavex.presenters.bonus.details.view.BonusDetailsHeaderFragment
import com.obdavex.utils.view.getActivityArgsOrThrow
import dagger.Module
import dagger.Provides

@Module
class BonusDetailsModule {

    /**
     * The outer module lists no includes, so these bindings take effect only where a component
     * installs this nested module itself.
     */
    @Module
    class AccountDetailsBindings {

        @Provides
        fun provideBaseFragment(fragment: BonusDetailsHeaderFragment): BaseFragment {
            return fragment
        }

        @Provides
        fun provideView(fragment: BonusDetailsHeaderFragment): BaseView {
            return fragment
        }

        @Provides
        fun provideAccountStateFactory(accountViewModelFactory: DefaultAccountStateFactory): AccountStateFactory {
            return accountViewModelFactory
        }

        @Provides
        fun provideAccountActions(presenter: AccountDetailsPresenter, view: BonusDetailsHeaderFragment, presenterBinder: PresenterBindingFactory): AccountDetailsAccountActions {
            // The presenter is bound to the fragment as a side effect of providing
            // AccountDetailsAccountActions, before it is returned.
            presenterBinder.bindPresenter(view, presenter)
            return presenter
        }

        @Provides
        fun provideNavigation(router: AccountDetailsRouterImpl): AccountDetailsNavigation {
            return router
        }

    }

    /**
     * Unscoped, so each injection of BonusDetailsActions runs bindPresenter again before the
     * presenter is returned.
     */
    @Provides
    fun bindPresenter(presenter: BonusDetailsPresenter, view: BonusDetailsActivity, presenterBinder: PresenterBindingFactory): BonusDetailsActions {
        presenterBinder.bindPresenter(view, presenter)
        return presenter
    }

    /**
     * Supplies AccountArgs taken from the activity itself; the method name does not match the type
     * it provides.
     */
    @Provides
    fun provideAccountDetailsPresenter(activity: BonusDetailsActivity): AccountArgs {
        return activity.getActivityArgsOrThrow()
    }

    @Provides
    fun provideRouter(router: BonusRedeemRouter): BonusDetailsRouter {
        return router
    }

    @Provides
    fun provideBaseActivity(activity: BonusDetailsActivity): BaseActivity {
        return activity
    }

}
