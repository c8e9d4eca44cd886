/*
 * Dagger module for the amount fragment. It binds TopUpWithExternalCardAmountPresenter to the
 * fragment and exposes it as TopUpWithExternalCardPresenter. It exposes the fragment as
 * BaseFragment and supplies ConfirmRouter wherever a TopUpWithExternalCardRouter is needed.
 */
package com.obdavex.presenters.checkout.amount

import com.obdavex.BaseFragment
import com.obdavex.core.presentation.view.PresenterBindingFactory
import com.obdavex.presenters.checkout.amount.confirmation.ConfirmRouter
import com.obdavex.presenters.checkout.amount.presenter.TopUpWithExternalCardAmountPresenter
import com.obdavex.presenters.checkout.amount.view.TopUpWithExternalCardAmountFragment
import dagger.Module
import dagger.Provides

@Module
class TopUpWithExternalCardAmountModule {

    @Provides
    fun providePresenter(
            presenter: TopUpWithExternalCardAmountPresenter,
            view: TopUpWithExternalCardAmountFragment,
            presenterBinder: PresenterBindingFactory
    ): TopUpWithExternalCardPresenter {
        // Bound before being returned, so injected users get a presenter already attached to the
        // fragment.
        presenterBinder.bindPresenter(view, presenter)
        return presenter
    }

    @Provides
    fun providerFragment(fragment: TopUpWithExternalCardAmountFragment): BaseFragment = fragment

    @Provides
    fun providRouter(router: ConfirmRouter): TopUpWithExternalCardRouter = router
}
