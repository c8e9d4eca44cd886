/*
 * Produces an AddressLookupPresenter from an AddressSearchResultsPresenter, the
 * AddressSearchResultsFragment and a PresenterBindingFactory. The three are fetched from their
 * providers on every get() call and passed to AddressLookupModule.bindLookupPresenter, whose
 * return value is not used. The results presenter itself is then null-checked and returned cast to
 * AddressLookupPresenter. The fragment and binding factory matter only through that module call.
 */
package com.obdavex.presenters.verification.address;

import com.obdavex.core.presentation.view.PresenterBindingFactory;
import com.obdavex.presenters.verification.address.edit.AddressSearchResultsPresenter;
import com.obdavex.presenters.verification.address.view.AddressSearchResultsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressInteractorFactory implements Factory<AddressLookupPresenter> {
  private final AddressLookupModule moduleInstance;

  private final Provider<AddressSearchResultsPresenter> flowProvider;

  private final Provider<AddressSearchResultsFragment> viewProvider;

  private final Provider<PresenterBindingFactory> contextProvider;

  public AddressInteractorFactory(AddressLookupModule moduleInstance,
      Provider<AddressSearchResultsPresenter> flowProvider,
      Provider<AddressSearchResultsFragment> viewProvider,
      Provider<PresenterBindingFactory> contextProvider) {
    this.moduleInstance = moduleInstance;
    this.flowProvider = flowProvider;
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
  }

  public static AddressInteractorFactory create(AddressLookupModule moduleInstance,
      Provider<AddressSearchResultsPresenter> flowProvider,
      Provider<AddressSearchResultsFragment> viewProvider,
      Provider<PresenterBindingFactory> contextProvider) {
    return new AddressInteractorFactory(moduleInstance, flowProvider, viewProvider, contextProvider);
  }

  public static AddressLookupPresenter provideInteractor(AddressLookupModule moduleInstance,
      AddressSearchResultsPresenter flow, AddressSearchResultsFragment view,
      PresenterBindingFactory context) {
    moduleInstance.bindLookupPresenter(flow, view, context);
    // Only flow is checked, and only after bindLookupPresenter has run. A null presenter therefore
    // reaches the module before this throws NullPointerException.
    Preconditions.checkNotNull(flow, "Cannot return null from a non-@Nullable @Provides method");
    // This is a run-time cast: it throws ClassCastException if the results presenter does not
    // implement AddressLookupPresenter.
    return (AddressLookupPresenter) flow;
  }

  @Override
  public AddressLookupPresenter get() {
    return provideInteractor(moduleInstance, flowProvider.get(), viewProvider.get(), contextProvider.get());
  }
}
