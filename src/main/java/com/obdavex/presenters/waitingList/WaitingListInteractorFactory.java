package com.obdavex.presenters.waitingList;

import com.obdavex.presenters.waitingList.presenter.WaitingListArgs;
import com.obdavex.presenters.waitingList.presenter.WaitingListType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WaitingListInteractorFactory implements Factory<WaitingListType> {
    private final WaitingListModule module;
    private final Provider<WaitingListArgs> presenterProvider;

    public WaitingListInteractorFactory(WaitingListModule module, Provider<WaitingListArgs> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    public static WaitingListInteractorFactory create(WaitingListModule module, Provider<WaitingListArgs> presenterProvider) {
        return new WaitingListInteractorFactory(module, presenterProvider);
    }

    /**
     * Derives the WaitingListType from the args via provideType and returns that result.
     * Each get() asks the args provider again, so the type follows whichever args it yields. A
     * null result throws NullPointerException.
     */
    public static WaitingListType provideInteractor(WaitingListModule module, WaitingListArgs args) {
        WaitingListType waitingListType = module.provideType(args);
        Preconditions.checkNotNull(waitingListType, "Cannot return null from a non-@Nullable @Provides method");
        return waitingListType;
    }

    @Override
    public WaitingListType get() {
        return WaitingListInteractorFactory.provideInteractor(module, presenterProvider.get());
    }
}
