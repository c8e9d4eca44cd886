/*
 * Builds the AddressEditFlowPresenter from an AddressEditFlowPresenterImpl, the
 * EditAddressFlowActivity and a PresenterBindingFactory. All three go to
 * AddressEditFlowModule.bindFlowPresenter, whose return value is dropped. The impl alone is then
 * null-checked and returned under the presenter interface. The activity and binding factory take
 * part only as arguments to that module call and are not in the returned object.
 */
package com.obdavex.presenters.verification.address;

import com.obdavex.core.presentation.view.PresenterBindingFactory;
import com.obdavex.presenters.verification.address.edit.AddressEditFlowPresenterImpl;
import com.obdavex.presenters.verification.address.view.EditAddressFlowActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressEditViewFactory implements Factory<AddressEditFlowPresenter> {
  private final AddressEditFlowModule moduleInstance;

  private final Provider<AddressEditFlowPresenterImpl> interactorProvider;

  /**
   * Source of the activity handed to bindFlowPresenter; the activity is not part of what get()
   * returns.
   */
  private final Provider<EditAddressFlowActivity> activityProvider;

  private final Provider<PresenterBindingFactory> contextProvider;

  public AddressEditViewFactory(AddressEditFlowModule moduleInstance,
      Provider<AddressEditFlowPresenterImpl> interactorProvider,
      Provider<EditAddressFlowActivity> activityProvider,
      Provider<PresenterBindingFactory> contextProvider) {
    this.moduleInstance = moduleInstance;
    this.interactorProvider = interactorProvider;
    this.activityProvider = activityProvider;
    this.contextProvider = contextProvider;
  }

  public static AddressEditViewFactory create(AddressEditFlowModule moduleInstance,
      Provider<AddressEditFlowPresenterImpl> interactorProvider,
      Provider<EditAddressFlowActivity> activityProvider,
      Provider<PresenterBindingFactory> contextProvider) {
    return new AddressEditViewFactory(moduleInstance, interactorProvider, activityProvider, contextProvider);
  }

  public static AddressEditFlowPresenter provideEditView(AddressEditFlowModule moduleInstance,
      AddressEditFlowPresenterImpl interactor,
      EditAddressFlowActivity activity, PresenterBindingFactory context) {
    moduleInstance.bindFlowPresenter(interactor, activity, context);
    // Only the impl is checked. The activity and binding factory reach bindFlowPresenter
    // unchecked, and a null impl has already been passed to it before this throws.
    Preconditions.checkNotNull(interactor, "Cannot return null from a non-@Nullable @Provides method");
    return (AddressEditFlowPresenter) interactor;
  }

  @Override
  public AddressEditFlowPresenter get() {
    return provideEditView(moduleInstance, interactorProvider.get(), activityProvider.get(), contextProvider.get());
  }
}
