/*
 * Sets the presenter contract on an existing ProofOfAddressUploadFragment, asking the provider for
 * a value on each injection.
 */
package com.obdavex.presenters.verification.poa.upload;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PoaUploadViewMembersInjector implements MembersInjector<ProofOfAddressUploadFragment> {
  private final Provider<ProofOfAddressUploadPresenterContract> presenterProvider;

  public PoaUploadViewMembersInjector(
      Provider<ProofOfAddressUploadPresenterContract> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ProofOfAddressUploadFragment instance) {
    injectFlow(instance, presenterProvider.get());
  }

  public static void injectFlow(ProofOfAddressUploadFragment instance,
      ProofOfAddressUploadPresenterContract presenter) {
    // Assigned directly, so the fragment's presenter field must be non-private and reachable from
    // this package.
    instance.presenter = presenter;
  }
}
