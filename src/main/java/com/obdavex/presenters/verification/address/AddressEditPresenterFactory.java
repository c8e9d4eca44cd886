/*
 * Produces the AddressEditFlowInitPresenter from three providers: an
 * AddressEditFlowInitPresenterImpl, the AddressEditFlowInitFragment and a PresenterBindingFactory.
 * All three go to AddressSearchModule.bindSearchPresenter. Only the impl comes back, cast to the
 * presenter interface. The fragment and binding factory serve solely as arguments to the module
 * call, and the module's return value is discarded. Each get() call reads every provider anew.
 */
package com.obdavex.presenters.verification.address;

import com.obdavex.core.presentation.view.PresenterBindingFactory;
import com.obdavex.presenters.verification.address.edit.AddressEditFlowInitPresenterImpl;
import com.obdavex.presenters.verification.address.view.AddressEditFlowInitFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressEditPresenterFactory implements Factory<AddressEditFlowInitPresenter> {
  private final AddressSearchModule moduleInstance;

  private final Provider<AddressEditFlowInitPresenterImpl> interactorProvider;

  private final Provider<AddressEditFlowInitFragment> viewProvider;

  /**
   * Holds the PresenterBindingFactory provider despite its name; its value is the third argument
   * to the module call.
   */
  private final Provider<PresenterBindingFactory> contextProvider;

  public AddressEditPresenterFactory(AddressSearchModule moduleInstance,
      Provider<AddressEditFlowInitPresenterImpl> interactorProvider,
      Provider<AddressEditFlowInitFragment> viewProvider,
      Provider<PresenterBindingFactory> contextProvider) {
    this.moduleInstance = moduleInstance;
    this.interactorProvider = interactorProvider;
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
  }

  public static AddressEditPresenterFactory create(AddressSearchModule moduleInstance,
      Provider<AddressEditFlowInitPresenterImpl> interactorProvider,
      Provider<AddressEditFlowInitFragment> viewProvider,
      Provider<PresenterBindingFactory> contextProvider) {
    return new AddressEditPresenterFactory(moduleInstance, interactorProvider, viewProvider, contextProvider);
  }

  public static AddressEditFlowInitPresenter provideEditPresenter(AddressSearchModule moduleInstance,
      AddressEditFlowInitPresenterImpl interactor, AddressEditFlowInitFragment view,
      PresenterBindingFactory context) {
    moduleInstance.bindSearchPresenter(interactor, view, context);
    // Only the impl is null-checked; a null view or binding factory passes straight into
    // bindSearchPresenter without a check here.
    Preconditions.checkNotNull(interactor, "Cannot return null from a non-@Nullable @Provides method");
    return (AddressEditFlowInitPresenter) interactor;
  }

  @Override
  public AddressEditFlowInitPresenter get() {
    // Providers are read left to right: impl, then fragment, then binding factory.
    return provideEditPresenter(moduleInstance, interactorProvider.get(), viewProvider.get(), contextProvider.get());
  }
}
