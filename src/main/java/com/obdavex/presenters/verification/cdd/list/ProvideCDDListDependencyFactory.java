/*
 * Exposes the CDDListActions from the presenter provider as a PickResultListener, which compiles
 * only because CDDListActions is a PickResultListener. The module's providePickResult is invoked
 * with the actions, and what comes back to the caller is that same actions object after a null
 * check.
 */
package com.obdavex.presenters.verification.cdd.list;

import com.obdavex.presenters.verification.cdd.pick.PickResultListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideCDDListDependencyFactory implements Factory<PickResultListener> {
    private final CDDListModule module;

    private final Provider<CDDListActions> presenterProvider;

    public ProvideCDDListDependencyFactory(CDDListModule module, Provider<CDDListActions> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    public static ProvideCDDListDependencyFactory create(CDDListModule module, Provider<CDDListActions> presenterProvider) {
        return new ProvideCDDListDependencyFactory(module, presenterProvider);
    }

    public static PickResultListener providePickDependency(CDDListModule module, CDDListActions actions) {
        module.providePickResult(actions);
        // Preconditions.checkNotNull throws NullPointerException with this message when actions is
        // null, otherwise returns it unchanged.
        return Preconditions.checkNotNull(actions, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PickResultListener get() {
        return providePickDependency(module, presenterProvider.get());
    }
}
