/*
 * Exposes a SettingsStateProvider as SettingsStateSource: get obtains the provider object, passes
 * it to SettingsModule.provideInteractor, and returns the same object cast to SettingsStateSource.
 */
package com.obdavex.presenters.settings.general;

import com.obdavex.presenters.settings.general.presenter.SettingsStateProvider;
import com.obdavex.presenters.settings.general.presenter.SettingsStateSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideSettingsModelFactory implements Factory<SettingsStateSource> {
    private final SettingsModule module;

    /**
     * Yields the object that becomes the returned state source; no separate instance is created
     * here.
     */
    private final Provider<SettingsStateProvider> interactorProvider;

    public ProvideSettingsModelFactory(SettingsModule module,
                                       Provider<SettingsStateProvider> interactorProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
    }

    public static ProvideSettingsModelFactory create(SettingsModule module,
                                                     Provider<SettingsStateProvider> interactorProvider) {
        return new ProvideSettingsModelFactory(module, interactorProvider);
    }

    /**
     * The result of provideInteractor is ignored. The null check follows that call, so a null
     * argument reaches the module before the NullPointerException is thrown.
     */
    public static SettingsStateSource proxyProvideModel(SettingsModule instance,
                                                         SettingsStateProvider interactor) {
        instance.provideInteractor(interactor);
        Preconditions.checkNotNull(interactor, "Cannot return null from a non-@Nullable @Provides method");
        return (SettingsStateSource) interactor;
    }

    @Override
    public SettingsStateSource get() {
        return proxyProvideModel(module, interactorProvider.get());
    }
}
