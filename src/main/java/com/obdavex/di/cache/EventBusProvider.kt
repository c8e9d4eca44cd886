/*
 * Dagger module that binds EventBus to the injected PublishEventBus.
 */
package com.obdavex.di.cache

import dagger.Module
import dagger.Provides

@Module
class EventBusProvider {

    @Provides
    fun provideEventBus(bus: PublishEventBus): EventBus = bus
}
