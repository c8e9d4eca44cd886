package com.obdavex.presenters.verification.poa.upload;

import dagger.MembersInjector;

public final class PoaUploadViewMembersInjector implements MembersInjector<ProofOfAddressUploadFragment> {
  /**
   * Sets the fragment's presenter field, replacing any earlier value.
   */
  public static void injectFlow(ProofOfAddressUploadFragment instance,
      ProofOfAddressUploadPresenterContract presenter) {
    instance.presenter = presenter;
  }
}
