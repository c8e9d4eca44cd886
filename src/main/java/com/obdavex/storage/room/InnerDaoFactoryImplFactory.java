/*
 * Builds a RoomInnerDaoFactory from three injected inputs: a Scheduler, an EventBus held in
 * cipherFactoryProvider, and an ActionScheduler held in keyProvider.
 */
package com.obdavex.storage.room;

import com.obdavex.di.cache.EventBus;
import com.obdavex.countdown.ActionScheduler;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class InnerDaoFactoryImplFactory implements Factory<RoomInnerDaoFactory> {
    private final Provider<Scheduler> schedulerProvider;
    private final Provider<EventBus> cipherFactoryProvider;
    private final Provider<ActionScheduler> keyProvider;

    public InnerDaoFactoryImplFactory(Provider<Scheduler> schedulerProvider, Provider<EventBus> cipherFactoryProvider, Provider<ActionScheduler> keyProvider) {
        this.schedulerProvider = schedulerProvider;
        this.cipherFactoryProvider = cipherFactoryProvider;
        this.keyProvider = keyProvider;
    }

    @Override
    public RoomInnerDaoFactory get() {
        // Resolves all three providers and constructs a new RoomInnerDaoFactory on every call.
        // Nothing is cached and no null check is made, so scoping decides whether callers share
        // one instance.
        return new RoomInnerDaoFactory(this.schedulerProvider.get(), this.cipherFactoryProvider.get(), this.keyProvider.get());
    }

    /**
     * Takes providers, so none of the three inputs is resolved until get() runs.
     */
    public static InnerDaoFactoryImplFactory create(Provider<Scheduler> schedulerProvider, Provider<EventBus> cipherFactoryProvider, Provider<ActionScheduler> keyProvider) {
        return new InnerDaoFactoryImplFactory(schedulerProvider, cipherFactoryProvider, keyProvider);
    }
}
