/*
 * Provides FlowPresenter by binding VerificationFlowPresenterImpl to the current BaseActivity
 * before returning it.
 */
package com.obdavex.presenters.verification.flow

import com.obdavex.BaseActivity
import com.obdavex.core.presentation.view.PresenterBindingFactory
import dagger.Module
import dagger.Provides

@Module
class FlowPresenterModule {

    @Provides
    fun providePresenter(
        impl: VerificationFlowPresenterImpl,
        view: BaseActivity,
        presenterBinder: PresenterBindingFactory
    ): FlowPresenter {
        // Binding happens on each provision, because the method has no scope annotation.
        presenterBinder.bindPresenter(view, impl)
        return impl
    }
}
