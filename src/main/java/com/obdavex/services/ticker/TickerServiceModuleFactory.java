/*
 * Supplies the TickerService binding from a DefaultTickerService and an AppSessionManager taken
 * from their providers. The module's provision method sees both, and the DefaultTickerService
 * itself is handed out as the TickerService.
 */
package com.obdavex.services.ticker;

import com.obdavex.di4.AppSessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TickerServiceModuleFactory implements Factory<TickerService> {
  private final TickerModule module;

  private final Provider<DefaultTickerService> ratesSyncerProvider;

  private final Provider<AppSessionManager> settingsProvider;

  public TickerServiceModuleFactory(TickerModule module, Provider<DefaultTickerService> ratesSyncerProvider, Provider<AppSessionManager> settingsProvider) {  
    this.module = module;
    this.ratesSyncerProvider = ratesSyncerProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public TickerService get() {  
    return proxyProvideTickerService(module, ratesSyncerProvider.get(), settingsProvider.get());
  }

  public static TickerServiceModuleFactory create(TickerModule module, Provider<DefaultTickerService> ratesSyncerProvider, Provider<AppSessionManager> settingsProvider) {  
    return new TickerServiceModuleFactory(module, ratesSyncerProvider, settingsProvider);
  }

  /**
   * Static so the provision can run without a factory. The session manager goes only to the module
   * and is not part of the returned value, while a null service ends in a NullPointerException.
   */
  public static TickerService proxyProvideTickerService(TickerModule instance, DefaultTickerService ratesSyncer, AppSessionManager settings) {  
    instance.provideTickerService(ratesSyncer, settings);
    Preconditions.checkNotNull(ratesSyncer, "Cannot return null from a non-@Nullable @Provides method");
    return (TickerService) ratesSyncer;
  }
}
