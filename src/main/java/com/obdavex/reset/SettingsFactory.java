/*
 * Builds a ResetFacadeImpl from six collaborators: session preferences, a ping repository, the
 * session manager, a synchronizer, an RxJava Scheduler and a reset cleaner. The providers are kept
 * from construction and resolved together on each get(), which constructs a new facade. The class
 * does nothing beyond this wiring.
 */
package com.obdavex.reset;

import com.obdavex.core.components.preferences.SessionPreferencesManager;
import com.obdavex.core.dashboard.Synchronizer;
import com.obdavex.ping.data.PingRepository;
import com.obdavex.preferences.di.ResetCleaner;
import com.obdavex.session.SessionManager;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class SettingsFactory implements Factory<ResetFacadeImpl> {
  private final Provider<SessionPreferencesManager> preferences;

  private final Provider<PingRepository> pingService;

  private final Provider<SessionManager> userSession;

  private final Provider<Synchronizer> syncManager;

  private final Provider<Scheduler> scheduler;

  private final Provider<ResetCleaner> resetCleaner;

  /**
   * Positional parameters here, in create() and in get() must stay aligned. All six provider types
   * differ, so a mismatch is a compile error rather than a silent swap.
   */
  public SettingsFactory(
      Provider<SessionPreferencesManager> preferences,
      Provider<PingRepository> pingService,
      Provider<SessionManager> userSession,
      Provider<Synchronizer> syncManager,
      Provider<Scheduler> scheduler,
      Provider<ResetCleaner> resetCleaner) {
    this.preferences = preferences;
    this.pingService = pingService;
    this.userSession = userSession;
    this.syncManager = syncManager;
    this.scheduler = scheduler;
    this.resetCleaner = resetCleaner;
  }

  public static SettingsFactory create(
      Provider<SessionPreferencesManager> preferences,
      Provider<PingRepository> pingService,
      Provider<SessionManager> userSession,
      Provider<Synchronizer> syncManager,
      Provider<Scheduler> scheduler,
      Provider<ResetCleaner> resetCleaner) {
    return new SettingsFactory(
        preferences, pingService, userSession, syncManager, scheduler, resetCleaner);
  }

  @Override
  public ResetFacadeImpl get() {
    // Java evaluates these arguments left to right, so the six providers are resolved in
    // declaration order before the constructor runs.
    return new ResetFacadeImpl(
        preferences.get(),
        pingService.get(),
        userSession.get(),
        syncManager.get(),
        scheduler.get(),
        resetCleaner.get());
  }

}
