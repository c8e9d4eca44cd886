/*
 * Supplies the source-of-funds screen's dependencies. providePresenter binds the presenter to its
 * fragment through PresenterBindingFactory on every call, then returns it. The fragment is exposed
 * as a BaseFragment, and VerificationRouter is exposed as a SourceOfFundsRouter.
 */
package com.obdavex.presenters.verification.sof

import com.obdavex.BaseFragment
import com.obdavex.core.presentation.view.PresenterBindingFactory

class SourceOfFundsModule {

    fun providePresenter(
        presenter: SourceOfFundsInfoPresenterImpl,
        view: SourceOfFundsInfoFragment,
        presenterBinder: PresenterBindingFactory
    ): SourceOfFundsInfoPresenter {

        presenterBinder.bindPresenter(
            view = view,
            presenter = presenter
        )

        return presenter
    }

    fun provideBaseFragment(fragment: SourceOfFundsInfoFragment): BaseFragment = fragment

    fun provideRouter(router: VerificationRouter): SourceOfFundsRouter = router
}
