/*
 * Builds a UserComponentManager.UserServices from seven providers, resolving all of them on every
 * get() and passing the results straight to its constructor. Nothing is cached here, so each call
 * yields a new UserServices whose parts are whatever the providers return at that moment; whether
 * those parts are shared depends on the providers' own scoping. NetworkClientFactory in this
 * package is a Factory<AppSessionManager>, so it can back appSessionManagerProvider.
 */
package com.obdavex.di4;

import com.obdavex.session.SessionManager;
import com.obdavex.profile.domain.LocaleHandler;
import com.obdavex.realtime.RealtimeEventsService;
import com.obdavex.domain.balance.BalanceUseCase;
import com.obdavex.domain.balance.TotalBalanceSyncContract;
import com.obdavex.services.ticker.TickerResettable;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BalanceViewModelFactory implements Factory<UserComponentManager.UserServices> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<RealtimeEventsService> realtimeEventsServiceProvider;

  private final Provider<LocaleHandler> localeHandlerProvider;

  private final Provider<AppSessionManager> appSessionManagerProvider;

  private final Provider<TickerResettable> tickerResettableProvider;

  private final Provider<BalanceUseCase> balanceUseCaseProvider;

  private final Provider<TotalBalanceSyncContract> totalBalanceSyncContractProvider;

  public BalanceViewModelFactory(Provider<SessionManager> sessionManagerProvider,
      Provider<RealtimeEventsService> realtimeEventsServiceProvider,
      Provider<LocaleHandler> localeHandlerProvider,
      Provider<AppSessionManager> appSessionManagerProvider,
      Provider<TickerResettable> tickerResettableProvider,
      Provider<BalanceUseCase> balanceUseCaseProvider,
      Provider<TotalBalanceSyncContract> totalBalanceSyncContractProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.realtimeEventsServiceProvider = realtimeEventsServiceProvider;
    this.localeHandlerProvider = localeHandlerProvider;
    this.appSessionManagerProvider = appSessionManagerProvider;
    this.tickerResettableProvider = tickerResettableProvider;
    this.balanceUseCaseProvider = balanceUseCaseProvider;
    this.totalBalanceSyncContractProvider = totalBalanceSyncContractProvider;
  }

  @Override
  public UserComponentManager.UserServices get() {
    // Resolution runs left to right in constructor order, SessionManager first and
    // TotalBalanceSyncContract last; a provider that throws stops those after it, and no
    // UserServices is built.
    return new UserComponentManager.UserServices(sessionManagerProvider.get(), realtimeEventsServiceProvider.get(), localeHandlerProvider.get(), appSessionManagerProvider.get(), tickerResettableProvider.get(), balanceUseCaseProvider.get(), totalBalanceSyncContractProvider.get());
  }

  /**
   * Equivalent to the constructor; the seven providers all have distinct types, so placing one in
   * the wrong position fails to compile rather than miswiring.
   */
  public static BalanceViewModelFactory create(Provider<SessionManager> sessionManagerProvider,
      Provider<RealtimeEventsService> realtimeEventsServiceProvider,
      Provider<LocaleHandler> localeHandlerProvider,
      Provider<AppSessionManager> appSessionManagerProvider,
      Provider<TickerResettable> tickerResettableProvider,
      Provider<BalanceUseCase> balanceUseCaseProvider,
      Provider<TotalBalanceSyncContract> totalBalanceSyncContractProvider) {
    return new BalanceViewModelFactory(sessionManagerProvider, realtimeEventsServiceProvider, localeHandlerProvider, appSessionManagerProvider, tickerResettableProvider, balanceUseCaseProvider, totalBalanceSyncContractProvider);
  }
}
