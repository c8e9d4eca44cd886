/*
 * Injects TransferInActivity by assigning a TransferInPresentation to its presenter field; each
 * injectMembers call resolves the provider once, and the static injectView sets the field
 * directly.
 */
package com.obdavex.presenters.transfer.in;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TransferInActivityMembersInjector implements MembersInjector<TransferInActivity> {
  private final Provider<TransferInPresentation> viewProvider;

  public TransferInActivityMembersInjector(Provider<TransferInPresentation> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public void injectMembers(TransferInActivity instance) {
    injectView(instance, viewProvider.get());
  }

  public static void injectView(TransferInActivity instance, TransferInPresentation view) {
    instance.presenter = view;
  }
}
