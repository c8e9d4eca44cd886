/*
 * Supplies Dagger with the BaseFragment for self-update. get takes a SelfUpdateFragment from its
 * provider and hands it, with SelfUpdateModule, to the static provideSelfUpdate. That method lets
 * the module see the fragment and then returns the same fragment typed as BaseFragment.
 */
package com.obdavex.presenters.selfUpdate;

import com.obdavex.BaseFragment;
import com.obdavex.presenters.selfUpdate.view.SelfUpdateFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelfUpdateProvidesFactory implements Factory<BaseFragment> {

    private final SelfUpdateModule module;

    private final Provider<SelfUpdateFragment> providerProvider;

    public SelfUpdateProvidesFactory(SelfUpdateModule module,
                                     Provider<SelfUpdateFragment> providerProvider) {
        this.module = module;
        this.providerProvider = providerProvider;
    }

    public static SelfUpdateProvidesFactory create(SelfUpdateModule module,
                                                   Provider<SelfUpdateFragment> providerProvider) {
        return new SelfUpdateProvidesFactory(module, providerProvider);
    }

    public static BaseFragment provideSelfUpdate(SelfUpdateModule instance,
                                                 SelfUpdateFragment provider) {
        // The module receives the fragment first. What this method returns afterwards is that same
        // fragment object, cast to BaseFragment.
        instance.provideFragment$main(provider);
        // A null fragment from the provider fails here with a NullPointerException carrying this
        // message instead of being returned.
        Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable @Provides method");
        return (BaseFragment) provider;
    }

    @Override
    public BaseFragment get() {
        return provideSelfUpdate(module, providerProvider.get());
    }
}
