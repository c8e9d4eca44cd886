/*
 * Injects an AddressEditFlowInitFragment by writing an AddressSearchPresenter into its presenter
 * field. injectMembers fetches the presenter from its provider each time it runs, while the static
 * injectPresenter takes one supplied by the caller.
 */
package com.obdavex.presenters.verification.address.view;

import com.obdavex.presenters.verification.address.AddressSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditAddressFragmentMembersInjector implements MembersInjector<AddressEditFlowInitFragment> {
  private final Provider<AddressSearchPresenter> presenterProvider;

  public EditAddressFragmentMembersInjector(Provider<AddressSearchPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(AddressEditFlowInitFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AddressEditFlowInitFragment instance,
      AddressSearchPresenter presenter) {
    instance.presenter = presenter;
  }
}
