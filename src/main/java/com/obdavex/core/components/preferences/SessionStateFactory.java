/*
 * Dagger factory that builds UserSessionPreferences from the SessionPreferencesManager binding
 * through PreferencesModule.createSessionPreferences, once per get().
 */
package com.obdavex.core.components.preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionStateFactory implements Factory<UserSessionPreferences> {
  private final PreferencesModule module;

  private final Provider<SessionPreferencesManager> storeProvider;

  public SessionStateFactory(PreferencesModule module,
      Provider<SessionPreferencesManager> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public UserSessionPreferences get() {
    return provideSessionState(module, storeProvider.get());
  }

  public static SessionStateFactory create(PreferencesModule module,
      Provider<SessionPreferencesManager> storeProvider) {
    return new SessionStateFactory(module, storeProvider);
  }

  public static UserSessionPreferences provideSessionState(PreferencesModule instance,
      SessionPreferencesManager store) {
    // The store is fetched before the module runs. A null result throws NullPointerException with
    // the given message rather than reaching injection sites.
    return Preconditions.checkNotNull(instance.createSessionPreferences(store), "Cannot return null from a non-@Nullable @Provides method");
  }
}
