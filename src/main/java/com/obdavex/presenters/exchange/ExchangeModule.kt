/*
 * A Dagger module for the exchange activity. It reads ExchangeArgs from the lifecycle component
 * and exposes ExchangeActivity as the BaseActivity host. It also makes
 * ExchangeVerificationProvider the VerificationInfoProvider, and that provider consumes the same
 * args.
 */
package com.obdavex.presenters.exchange

import com.obdavex.BaseActivity
import com.obdavex.core.presentation.view.LifecycleComponent
import com.obdavex.presenters.exchange.presenter.ExchangeArgs
import com.obdavex.presenters.exchange.view.ExchangeActivity
import com.obdavex.presenters.verification.flow.VerificationInfoProvider
import dagger.Module
import dagger.Provides

@Module
class ExchangeModule {

    @Provides
    fun providePresenterArgs(lifecycleComponent: LifecycleComponent): ExchangeArgs {
        // Throws ClassCastException if the stored view args are not ExchangeArgs.
        return lifecycleComponent.getViewArgsOrThrow() as ExchangeArgs
    }

    @Provides
    fun provideHost(activity: ExchangeActivity): BaseActivity {
        return activity
    }

    @Provides
    fun provideVerificationInfoProvider(provider: ExchangeVerificationProvider): VerificationInfoProvider {
        return provider
    }
}
