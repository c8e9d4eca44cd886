/*
 * Injects an EditAddressFlowActivity by storing an AddressEditFlowPresenter in the activity's
 * presenter field. injectMembers fetches the presenter from its provider on each call, while
 * injectFlowPresenter does the same write with a presenter the caller already has.
 */
package com.obdavex.presenters.verification.address.view;

import com.obdavex.presenters.verification.address.AddressEditFlowPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditAddressFlowActivityMembersInjector implements MembersInjector<EditAddressFlowActivity> {
  private final Provider<AddressEditFlowPresenter> presenterProvider;

  public EditAddressFlowActivityMembersInjector(Provider<AddressEditFlowPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(EditAddressFlowActivity instance) {
    injectFlowPresenter(instance, presenterProvider.get());
  }

  public static void injectFlowPresenter(EditAddressFlowActivity instance,
      AddressEditFlowPresenter presenter) {
    instance.presenter = presenter;
  }
}
