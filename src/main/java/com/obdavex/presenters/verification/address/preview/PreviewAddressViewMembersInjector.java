/*
 * Fills the presenter field of a PreviewAddressFragment with the PreviewAddressActions from its
 * provider. injectPresenter is the static form, which takes a presenter the caller already has.
 */
package com.obdavex.presenters.verification.address.preview;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreviewAddressViewMembersInjector implements MembersInjector<PreviewAddressFragment> {
  private final Provider<PreviewAddressActions> presenterProvider;

  public PreviewAddressViewMembersInjector(Provider<PreviewAddressActions> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(PreviewAddressFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PreviewAddressFragment instance,
      PreviewAddressActions presenter) {
    // The value is stored as given, and a later injection overwrites an earlier one.
    instance.presenter = presenter;
  }
}
