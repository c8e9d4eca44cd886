/*
 * Dagger factory that builds the SettingsPreferences binding from the SessionPreferencesManager
 * and the SessionManager through PreferencesProvider.createUserPreferences. This is the type that
 * the credential, push-token, referral and screenshot factories consume.
 */
package com.obdavex.core.components.preferences;

import com.obdavex.session.SessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionStorageFactory implements Factory<SettingsPreferences> {
  private final PreferencesProvider module;

  private final Provider<SessionPreferencesManager> prefsProvider;

  private final Provider<SessionManager> sessionProvider;

  public SessionStorageFactory(PreferencesProvider module,
      Provider<SessionPreferencesManager> prefsProvider,
      Provider<SessionManager> sessionProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public SettingsPreferences get() {
    // Both providers are read on each get() and passed in the order the module method expects: the
    // preferences manager first, the session manager second.
    return provideSessionStorage(module, prefsProvider.get(), sessionProvider.get());
  }

  public static SessionStorageFactory create(PreferencesProvider module,
      Provider<SessionPreferencesManager> prefsProvider,
      Provider<SessionManager> sessionProvider) {
    return new SessionStorageFactory(module, prefsProvider, sessionProvider);
  }

  public static SettingsPreferences provideSessionStorage(PreferencesProvider instance,
      SessionPreferencesManager prefs, SessionManager sessionManager) {
    // A null from createUserPreferences raises NullPointerException instead of being injected.
    return Preconditions.checkNotNull(instance.createUserPreferences(prefs, sessionManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
