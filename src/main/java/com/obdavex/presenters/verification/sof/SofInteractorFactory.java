/*
 * Creates a new SourceOfFundsInfoPresenterImpl on each get() by calling its constructor directly
 * with one value from each of five providers, with no module involved.
 */
package com.obdavex.presenters.verification.sof;

import com.obdavex.analytics.tracking.VerificationTracker;
import com.obdavex.session.SessionManager;
import com.obdavex.account.factory.SofDocumentsResender;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SofInteractorFactory implements Factory<SourceOfFundsInfoPresenterImpl> {
  private final Provider<SourceOfFundsResult> dataSourceProvider;
  private final Provider<SofDocumentsResender> settingsProvider;
  private final Provider<SourceOfFundsRouter> storeProvider;
  private final Provider<SessionManager> sessionProvider;
  private final Provider<VerificationTracker> trackerProvider;

  /**
   * The factory only stores the providers; nothing is requested from them until get() runs, so
   * building the factory builds no dependencies.
   */
  public SofInteractorFactory(Provider<SourceOfFundsResult> dataSourceProvider,
      Provider<SofDocumentsResender> settingsProvider,
      Provider<SourceOfFundsRouter> storeProvider, Provider<SessionManager> sessionProvider,
      Provider<VerificationTracker> trackerProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.settingsProvider = settingsProvider;
    this.storeProvider = storeProvider;
    this.sessionProvider = sessionProvider;
    this.trackerProvider = trackerProvider;
  }

  public static SofInteractorFactory create(Provider<SourceOfFundsResult> dataSourceProvider,
      Provider<SofDocumentsResender> settingsProvider,
      Provider<SourceOfFundsRouter> storeProvider,
      Provider<SessionManager> sessionProvider, Provider<VerificationTracker> trackerProvider) {
    return new SofInteractorFactory(dataSourceProvider, settingsProvider, storeProvider, sessionProvider, trackerProvider);
  }

  @Override
  public SourceOfFundsInfoPresenterImpl get() {
    // Arguments are positional: result source, resender, router, session, tracker, matching the
    // constructor of SourceOfFundsInfoPresenterImpl. Each call asks every provider again, so
    // shared or fresh instances depend on their bindings.
    return new SourceOfFundsInfoPresenterImpl(dataSourceProvider.get(), settingsProvider.get(), storeProvider.get(), sessionProvider.get(), trackerProvider.get());
  }
}
