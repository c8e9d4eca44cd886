/*
 * Builds the SourceOfFundsInfoPresenter binding from three providers and the module: get() draws
 * one instance from each provider and hands them to provideCoordinator, which returns the
 * SourceOfFundsInfoPresenterImpl it received.
 */
package com.obdavex.presenters.verification.sof;

import com.obdavex.core.presentation.view.PresenterBindingFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideCoordinatorFactory implements Factory<SourceOfFundsInfoPresenter> {
  private final SourceOfFundsModule module;
  private final Provider<SourceOfFundsInfoPresenterImpl> interactorProvider;
  private final Provider<SourceOfFundsInfoFragment> presenterProvider;
  private final Provider<PresenterBindingFactory> viewProvider;

  public ProvideCoordinatorFactory(SourceOfFundsModule module,
      Provider<SourceOfFundsInfoPresenterImpl> interactorProvider,
      Provider<SourceOfFundsInfoFragment> presenterProvider,
      Provider<PresenterBindingFactory> viewProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
  }

  public static ProvideCoordinatorFactory create(SourceOfFundsModule module,
      Provider<SourceOfFundsInfoPresenterImpl> interactorProvider,
      Provider<SourceOfFundsInfoFragment> presenterProvider,
      Provider<PresenterBindingFactory> viewProvider) {
    return new ProvideCoordinatorFactory(module, interactorProvider, presenterProvider, viewProvider);
  }

  /**
   * Passes all three objects to the module's providePresenter, then returns interactor; the return
   * type accepts it because SourceOfFundsInfoPresenterImpl is a SourceOfFundsInfoPresenter. A null
   * interactor makes checkNotNull throw NullPointerException rather than injecting null.
   */
  public static SourceOfFundsInfoPresenter provideCoordinator(SourceOfFundsModule instance,
      SourceOfFundsInfoPresenterImpl interactor,
      SourceOfFundsInfoFragment presenter, PresenterBindingFactory view) {
    instance.providePresenter(interactor, presenter, view);
    return Preconditions.checkNotNull(interactor, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SourceOfFundsInfoPresenter get() {
    // Each get() asks every provider again, so whether fresh objects come back depends on how
    // those providers are bound.
    return provideCoordinator(module, interactorProvider.get(), presenterProvider.get(), viewProvider.get());
  }
}
