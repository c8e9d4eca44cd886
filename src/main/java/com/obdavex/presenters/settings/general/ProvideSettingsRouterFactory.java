/*
 * Derives a SettingsView from a SettingsPresenterContract: get obtains the contract from its
 * provider, passes it to SettingsModule.provideActions, and returns that same object cast to
 * SettingsView.
 */
package com.obdavex.presenters.settings.general;

import com.obdavex.presenters.settings.general.presenter.actions.SettingsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideSettingsRouterFactory implements Factory<SettingsView> {
    private final SettingsModule module;

    /**
     * Named presenterProvider; its value is returned as the view.
     */
    private final Provider<SettingsPresenterContract> presenterProvider;

    public ProvideSettingsRouterFactory(SettingsModule module,
                                        Provider<SettingsPresenterContract> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    public static ProvideSettingsRouterFactory create(SettingsModule module,
                                                      Provider<SettingsPresenterContract> presenterProvider) {
        return new ProvideSettingsRouterFactory(module, presenterProvider);
    }

    /**
     * The result of provideActions is dropped. The cast succeeds only if the contract object also
     * implements SettingsView; otherwise a ClassCastException is thrown after the null check.
     */
    public static SettingsView proxyProvideRouter(SettingsModule instance,
                                                  SettingsPresenterContract presenter) {
        instance.provideActions(presenter);
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return (SettingsView) presenter;
    }

    @Override
    public SettingsView get() {
        return proxyProvideRouter(module, presenterProvider.get());
    }
}
