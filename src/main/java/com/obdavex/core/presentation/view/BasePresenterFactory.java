/*
 * Creates a new LifecycleComponentFactory on each get() from four providers, resolving them at
 * that moment rather than at construction. The factory keeps only the providers, so repeated get()
 * calls give distinct objects built from whatever each provider returns then.
 */
package com.obdavex.core.presentation.view;

import com.obdavex.di.activityresult.ActivityResultHandler;
import com.obdavex.di.cache.EventBus;
import com.obdavex.core.components.navigation.Jumper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BasePresenterFactory implements Factory<LifecycleComponentFactory> {
  /**
   * Supplies the first constructor argument; jumperProvider, sessionProvider and viewProvider
   * supply the second, third and fourth.
   */
  private final Provider<EventBus> navigationProvider;

  private final Provider<com.mobile.core.common.JumpFactory<Jumper>> jumperProvider;

  private final Provider<ActivityResultHandler> sessionProvider;

  private final Provider<RegistryFactory> viewProvider;

  public BasePresenterFactory(
      Provider<EventBus> navigationProvider,
      Provider<com.mobile.core.common.JumpFactory<Jumper>> jumperProvider,
      Provider<ActivityResultHandler> sessionProvider,
      Provider<RegistryFactory> viewProvider) {
    this.navigationProvider = navigationProvider;
    this.jumperProvider = jumperProvider;
    this.sessionProvider = sessionProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public LifecycleComponentFactory get() {
    // The order EventBus, JumpFactory, ActivityResultHandler, RegistryFactory must match that
    // constructor's parameter order.
    return new LifecycleComponentFactory(navigationProvider.get(), jumperProvider.get(), sessionProvider.get(), viewProvider.get());
  }

  /**
   * Same as the constructor; because each of the four providers has a distinct type, passing them
   * in the wrong order fails to compile.
   */
  public static BasePresenterFactory create(Provider<EventBus> navigationProvider,
      Provider<com.mobile.core.common.JumpFactory<Jumper>> jumperProvider, Provider<ActivityResultHandler> sessionProvider,
      Provider<RegistryFactory> viewProvider) {
    return new BasePresenterFactory(navigationProvider, jumperProvider, sessionProvider, viewProvider);
  }
}
