/*
 * Builds an ActionsRepository from five providers: a FreshenerProvider, an ActionsSource, DAOs for
 * GlobalActions and UiActions, and a Scheduler. Each get() resolves all five and passes them to
 * the constructor. These are the same types that ActionsGatewayFactory, ActionsBindingFactory and
 * the two DAO factories produce, and nothing is cached between calls.
 */
package com.obdavex.actions;

import com.obdavex.db.common.parcel.ParcelDao;
import com.obdavex.model.actions.GlobalActions;
import com.obdavex.model.actions.UiActions;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ActionsStoreFactory implements Factory<ActionsRepository> {
  private final Provider<FreshenerProvider> gatewayProvider;

  private final Provider<ActionsSource> serviceProvider;

  /**
   * The two DAO providers differ only in their type argument, so swapping them in the constructor
   * call does not compile.
   */
  private final Provider<ParcelDao<GlobalActions>> globalDaoProvider;

  private final Provider<ParcelDao<UiActions>> uiDaoProvider;

  private final Provider<Scheduler> schedulerProvider;

  public ActionsStoreFactory(Provider<FreshenerProvider> gatewayProvider,
      Provider<ActionsSource> serviceProvider,
      Provider<ParcelDao<GlobalActions>> globalDaoProvider,
      Provider<ParcelDao<UiActions>> uiDaoProvider,
      Provider<Scheduler> schedulerProvider) {
    this.gatewayProvider = gatewayProvider;
    this.serviceProvider = serviceProvider;
    this.globalDaoProvider = globalDaoProvider;
    this.uiDaoProvider = uiDaoProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static ActionsStoreFactory create(Provider<FreshenerProvider> gatewayProvider,
      Provider<ActionsSource> serviceProvider,
      Provider<ParcelDao<GlobalActions>> globalDaoProvider,
      Provider<ParcelDao<UiActions>> uiDaoProvider,
      Provider<Scheduler> schedulerProvider) {
    return new ActionsStoreFactory(gatewayProvider, serviceProvider, globalDaoProvider, uiDaoProvider, schedulerProvider);
  }

  @Override
  public ActionsRepository get() {
    // Providers are resolved left to right, gateway first and scheduler last.
    return new ActionsRepository(gatewayProvider.get(), serviceProvider.get(), globalDaoProvider.get(), uiDaoProvider.get(), schedulerProvider.get());
  }
}
