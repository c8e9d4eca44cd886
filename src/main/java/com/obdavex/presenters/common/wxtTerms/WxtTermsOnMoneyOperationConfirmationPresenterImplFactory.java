/*
 * Builds a new WxtTermsOnMoneyOperationConfirmationPresenterImpl on each get() from four
 * providers: a LifecycleComponent, a WxtTermsRouter, a ProfileUseCase and a WxtTermsAgreement. No
 * state is kept between calls beyond the providers themselves, and each provider is asked once per
 * build.
 */
package com.obdavex.presenters.common.wxtTerms;

import com.obdavex.profile.domain.ProfileUseCase;
import com.obdavex.profile.terms.WxtTermsAgreement;
import com.obdavex.core.presentation.view.LifecycleComponent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WxtTermsOnMoneyOperationConfirmationPresenterImplFactory implements Factory<WxtTermsOnMoneyOperationConfirmationPresenterImpl> {
  private final Provider<LifecycleComponent> lifecycleProvider;

  private final Provider<WxtTermsRouter> interactorProvider;

  private final Provider<ProfileUseCase> configProvider;

  private final Provider<WxtTermsAgreement> routerProvider;

  public WxtTermsOnMoneyOperationConfirmationPresenterImplFactory(
      Provider<LifecycleComponent> lifecycleProvider, Provider<WxtTermsRouter> interactorProvider,
      Provider<ProfileUseCase> configProvider, Provider<WxtTermsAgreement> routerProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.interactorProvider = interactorProvider;
    this.configProvider = configProvider;
    this.routerProvider = routerProvider;
  }

  public static WxtTermsOnMoneyOperationConfirmationPresenterImplFactory create(
      Provider<LifecycleComponent> lifecycleProvider, Provider<WxtTermsRouter> interactorProvider,
      Provider<ProfileUseCase> configProvider, Provider<WxtTermsAgreement> routerProvider) {
    return new WxtTermsOnMoneyOperationConfirmationPresenterImplFactory(lifecycleProvider, interactorProvider, configProvider, routerProvider);
  }

  @Override
  public WxtTermsOnMoneyOperationConfirmationPresenterImpl get() {
    // Arguments go in constructor order by type: LifecycleComponent, WxtTermsRouter,
    // ProfileUseCase, WxtTermsAgreement. When the constructor changes, match on the providers'
    // declared types, not on their field names.
    return new WxtTermsOnMoneyOperationConfirmationPresenterImpl(lifecycleProvider.get(), interactorProvider.get(), configProvider.get(), routerProvider.get());
  }
}
