/*
 * Supplies InfoViewProvider for the change-password graph by handing InfoViewProviderImpl to
 * ChangePasswordFlowModule. It mirrors AuthRecoveryRouteFactory but uses a different module, so
 * both flows receive the same implementation type through separate bindings. get fetches the
 * implementation on every call and returns it through proxyProvideInfoViewProvider.
 */
package com.obdavex.presenters.authRecovery;

import com.obdavex.presenters.authRecovery.info.InfoViewProvider;
import com.obdavex.presenters.authRecovery.info.InfoViewProviderImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangePasswordRouterFactory implements Factory<InfoViewProvider> {
  private final ChangePasswordFlowModule moduleProvider;

  private final Provider<InfoViewProviderImpl> infoViewProvider;

  public ChangePasswordRouterFactory(ChangePasswordFlowModule moduleProvider,
      Provider<InfoViewProviderImpl> infoViewProvider) {
    this.moduleProvider = moduleProvider;
    this.infoViewProvider = infoViewProvider;
  }

  public static ChangePasswordRouterFactory create(ChangePasswordFlowModule moduleProvider,
      Provider<InfoViewProviderImpl> infoViewProvider) {
    return new ChangePasswordRouterFactory(moduleProvider, infoViewProvider);
  }

  public static InfoViewProvider proxyProvideInfoViewProvider(
      ChangePasswordFlowModule instance, InfoViewProviderImpl infoView) {
    // The module method invoked is provideFactory. Whatever it returns is dropped, and the
    // null-checked argument is returned instead.
    instance.provideFactory(infoView);
    Preconditions.checkNotNull(infoView, "Cannot return null from a non-@Nullable @Provides method");
    return (InfoViewProvider) infoView;
  }

  @Override
  public InfoViewProvider get() {
    return proxyProvideInfoViewProvider(moduleProvider, infoViewProvider.get());
  }
}
