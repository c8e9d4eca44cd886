/*
 * Builds a new WaitingListManager on every get() from a WaitingListService fetched from its
 * provider at call time, so no instance is cached here; create is a static alias for the
 * constructor.
 */
package com.obdavex.di.factories;

import com.obdavex.waitinglist.data.WaitingListService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WaitingListManagerFactory implements Factory<WaitingListManager> {
    private final Provider<WaitingListService> waitingListServiceProvider;

    public WaitingListManagerFactory(Provider<WaitingListService> waitingListServiceProvider) {
        this.waitingListServiceProvider = waitingListServiceProvider;
    }

    public static WaitingListManagerFactory create(Provider<WaitingListService> waitingListServiceProvider) {
        return new WaitingListManagerFactory(waitingListServiceProvider);
    }

    @Override
    public WaitingListManager get() {
        return new WaitingListManager(waitingListServiceProvider.get());
    }
}
