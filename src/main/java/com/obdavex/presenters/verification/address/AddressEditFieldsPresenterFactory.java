/*
 * Supplies an AddressEditFieldsPresenter by letting AddressSearchResultsModule bind an
 * AddressEditPresenterImpl to its AddressEditFragment view and a PresenterBindingFactory, then
 * handing back that same presenter object. The instance get() takes one value from each of the
 * three providers and passes them, with the module, to the static providePresenter. Callers that
 * already hold the objects can call providePresenter directly.
 */
package com.obdavex.presenters.verification.address;

import com.obdavex.core.presentation.view.PresenterBindingFactory;
import com.obdavex.presenters.verification.address.edit.AddressEditPresenterImpl;
import com.obdavex.presenters.verification.address.view.AddressEditFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressEditFieldsPresenterFactory implements Factory<AddressEditFieldsPresenter> {
  /**
   * Module whose bindResultsPresenter call does the binding; the same module is used by every
   * get().
   */
  private final AddressSearchResultsModule module;

  private final Provider<AddressEditPresenterImpl> presenterProvider;

  private final Provider<AddressEditFragment> viewProvider;

  private final Provider<PresenterBindingFactory> viewModelProvider;

  public AddressEditFieldsPresenterFactory(AddressSearchResultsModule module,
      Provider<AddressEditPresenterImpl> presenterProvider,
      Provider<AddressEditFragment> viewProvider, Provider<PresenterBindingFactory> viewModelProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static AddressEditFieldsPresenterFactory create(AddressSearchResultsModule module,
      Provider<AddressEditPresenterImpl> presenterProvider,
      Provider<AddressEditFragment> viewProvider, Provider<PresenterBindingFactory> viewModelProvider) {
    return new AddressEditFieldsPresenterFactory(module, presenterProvider, viewProvider, viewModelProvider);
  }

  public static AddressEditFieldsPresenter providePresenter(
      AddressSearchResultsModule module,
      AddressEditPresenterImpl presenter,
      AddressEditFragment view,
      PresenterBindingFactory viewModel) {
    // The module sees the arguments exactly as given, because this call comes before the null
    // check; nothing it returns is used.
    module.bindResultsPresenter(presenter, view, viewModel);
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    // The result is the presenter argument itself, not a new object.
    return (AddressEditFieldsPresenter) presenter;
  }

  @Override
  public AddressEditFieldsPresenter get() {
    // Java evaluates arguments left to right, so the presenter, view and binding-factory providers
    // are queried in that order on every call.
    return providePresenter(module, presenterProvider.get(), viewProvider.get(), viewModelProvider.get());
  }
}
