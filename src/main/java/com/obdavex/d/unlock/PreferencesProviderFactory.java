/*
 * Supplies Preferences by asking UnlockModule.getUnlockPreferences to derive them from a
 * SessionPreferencesManager, on every get().
 */
package com.obdavex.d.unlock;

import com.obdavex.core.components.preferences.Preferences;
import com.obdavex.core.components.preferences.SessionPreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesProviderFactory implements Factory<Preferences> {
    private final UnlockModule module;
    private final Provider<SessionPreferencesManager> sourceProvider;

    public PreferencesProviderFactory(UnlockModule module, Provider<SessionPreferencesManager> sourceProvider) {
        this.module = module;
        this.sourceProvider = sourceProvider;
    }

    public static PreferencesProviderFactory create(UnlockModule module, Provider<SessionPreferencesManager> sourceProvider) {
        return new PreferencesProviderFactory(module, sourceProvider);

    }

    /**
     * Unlike the bind-style factories such as LockStoreFactory, this one returns the module's own
     * result rather than its argument. If getUnlockPreferences yields null, checkNotNull throws
     * NullPointerException with the shown message instead of passing null on.
     */
    public static Preferences provide(UnlockModule instance, SessionPreferencesManager source) {
        return Preconditions.checkNotNull(instance.getUnlockPreferences(source), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Preferences get() {
        return provide(module, sourceProvider.get());
    }

}
