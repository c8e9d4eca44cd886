/*
 * Dagger module exposing CrossActivitySubscriptionFactoryImpl as the
 * CrossActivitySubscriptionFactory interface.
 */
package com.obdavex.presenters.common.state

import dagger.Module
import dagger.Provides

@Module
open class CrossActivitySubscriptionModule {

    @Provides
    open fun provideFactory(factory: CrossActivitySubscriptionFactoryImpl): CrossActivitySubscriptionFactory {
        return factory
    }
}
