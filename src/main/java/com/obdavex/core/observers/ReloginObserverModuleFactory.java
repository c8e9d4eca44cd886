/*
 * Supplies the BaseFragment binding from a ReloginObserver. get pulls an observer from its
 * provider and hands it to provide, which passes it to the ReloginObserverProvider module and
 * returns the same object.
 */
package com.obdavex.core.observers;

import com.obdavex.BaseFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReloginObserverModuleFactory implements Factory<BaseFragment> {
    private final ReloginObserverProvider module;
    private final Provider<ReloginObserver> observerProvider;

    public ReloginObserverModuleFactory(ReloginObserverProvider module, Provider<ReloginObserver> observerProvider) {
        this.module = module;
        this.observerProvider = observerProvider;
    }

    public static ReloginObserverModuleFactory create(ReloginObserverProvider module, Provider<ReloginObserver> observerProvider) {
        return new ReloginObserverModuleFactory(module, observerProvider);
    }

    /**
     * The module call's result is ignored. The observer itself is returned after a null check,
     * cast to BaseFragment, and a failing cast throws ClassCastException.
     */
    public static BaseFragment provide(ReloginObserverProvider module, ReloginObserver observer) {
        module.provideObserver(observer);
        Preconditions.checkNotNull(observer, "Cannot return null from a non-@Nullable @Provides method");
        return (BaseFragment) observer;
    }

    @Override
    public BaseFragment get() {
        return provide(module, observerProvider.get());
    }
}
