/*
 * Produces the AddressEditPresenter by fetching an AddressSearchPresenter, the
 * AddressSearchFragment and a PresenterBindingFactory. All three are passed to
 * AddressEditPresenterModule.bindEditPresenter, and the search presenter is returned cast to
 * AddressEditPresenter. The module call's result is discarded, so the returned object is exactly
 * what the interactor provider gave. The fragment and binding factory affect nothing except that
 * call.
 */
package com.obdavex.presenters.verification.address;

import com.obdavex.core.presentation.view.PresenterBindingFactory;
import com.obdavex.presenters.verification.address.edit.AddressSearchPresenter;
import com.obdavex.presenters.verification.address.view.AddressSearchFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressPresenterFactory implements Factory<AddressEditPresenter> {
  private final AddressEditPresenterModule moduleInstance;

  private final Provider<AddressSearchPresenter> interactorProvider;

  private final Provider<AddressSearchFragment> viewProvider;

  private final Provider<PresenterBindingFactory> contextProvider;

  public AddressPresenterFactory(AddressEditPresenterModule moduleInstance,
      Provider<AddressSearchPresenter> interactorProvider,
      Provider<AddressSearchFragment> viewProvider,
      Provider<PresenterBindingFactory> contextProvider) {
    this.moduleInstance = moduleInstance;
    this.interactorProvider = interactorProvider;
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
  }

  public static AddressPresenterFactory create(AddressEditPresenterModule moduleInstance,
      Provider<AddressSearchPresenter> interactorProvider,
      Provider<AddressSearchFragment> viewProvider,
      Provider<PresenterBindingFactory> contextProvider) {
    return new AddressPresenterFactory(moduleInstance, interactorProvider, viewProvider, contextProvider);
  }

  public static AddressEditPresenter providePresenter(AddressEditPresenterModule moduleInstance,
      AddressSearchPresenter interactor, AddressSearchFragment view,
      PresenterBindingFactory context) {
    // This runs before any null check, so bindEditPresenter receives the raw provider outputs,
    // nulls included.
    moduleInstance.bindEditPresenter(interactor, view, context);
    Preconditions.checkNotNull(interactor, "Cannot return null from a non-@Nullable @Provides method");
    // Throws ClassCastException here if the search presenter does not implement
    // AddressEditPresenter.
    return (AddressEditPresenter) interactor;
  }

  @Override
  public AddressEditPresenter get() {
    // Every call fetches fresh values from all three providers; any sharing comes from how they
    // are scoped.
    return providePresenter(moduleInstance, interactorProvider.get(), viewProvider.get(), contextProvider.get());
  }
}
