/*
 * Constructs a LocaleChangesHandler from four collaborators: a reset facade, the profile store, a
 * locale source and the session preferences manager. The constructor only captures the providers.
 * Each get() resolves all four and creates a new handler.
 */
package com.obdavex.profile.domain;

import com.obdavex.core.components.preferences.SessionPreferencesManager;
import com.obdavex.core.ledger.LocaleSource;
import com.obdavex.profile.ProfileStore;
import com.obdavex.reset.ResetFacade;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileFactory implements Factory<LocaleChangesHandler> {
  private final Provider<ResetFacade> resetFacade;

  private final Provider<ProfileStore> profileSource;

  private final Provider<LocaleSource> localeSource;

  private final Provider<SessionPreferencesManager> preferencesManager;

  /**
   * Parameter order must match the constructor call in create() and the argument order in get().
   * The four provider types differ, so a mismatch fails to compile.
   */
  public ProfileFactory(
      Provider<ResetFacade> resetFacade,
      Provider<ProfileStore> profileSource,
      Provider<LocaleSource> localeSource,
      Provider<SessionPreferencesManager> preferencesManager) {
    this.resetFacade = resetFacade;
    this.profileSource = profileSource;
    this.localeSource = localeSource;
    this.preferencesManager = preferencesManager;
  }

  public static ProfileFactory create(
      Provider<ResetFacade> resetFacade,
      Provider<ProfileStore> profileSource,
      Provider<LocaleSource> localeSource,
      Provider<SessionPreferencesManager> preferencesManager) {
    return new ProfileFactory(resetFacade, profileSource, localeSource, preferencesManager);
  }

  @Override
  public LocaleChangesHandler get() {
    return new LocaleChangesHandler(
        resetFacade.get(),
        profileSource.get(),
        localeSource.get(),
        preferencesManager.get());
  }
}
