/*
 * Dagger module for the referral fragment: exposes it as BaseFragment, binds
 * ReferralDetailsPresenter to it and hands that presenter out as ReferralDetailsActions.
 */
package com.obdavex.presenters.bonus.details

import com.obdavex.BaseFragment
import com.obdavex.core.presentation.view.PresenterBindingFactory
import com.obdavex.presenters.bonus.details.presenter.ReferralDetailsPresenter
import com.obdavex.presenters.bonus.details.view.ReferralDetailsFragment
import dagger.Module
import dagger.Provides

@Module
class ReferralDetailsModule {

    @Provides
    fun provideBaseFragment(fragment: ReferralDetailsFragment): BaseFragment {
        return fragment
    }

    /**
     * Binding runs inside the provider, so the fragment and presenter are linked whenever the
     * actions are injected.
     */
    @Provides
    fun provideActions(presenter: ReferralDetailsPresenter, view: ReferralDetailsFragment, presenterBinder: PresenterBindingFactory): ReferralDetailsActions {
        presenterBinder.bindPresenter(view, presenter)
        return presenter
    }


}
