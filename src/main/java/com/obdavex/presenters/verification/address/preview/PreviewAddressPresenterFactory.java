/*
 * Builds a new PreviewAddressPresenter on every get() call. It passes the presenter a
 * PreviewAddressResult and then a ProfileUseCase, each taken from its provider in that order.
 * create is a static shortcut for the constructor.
 */
package com.obdavex.presenters.verification.address.preview;

import com.obdavex.profile.domain.ProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreviewAddressPresenterFactory implements Factory<PreviewAddressPresenter> {
  /**
   * Supplies the PreviewAddressResult that becomes the presenter's first constructor argument;
   * resourceProvider supplies the ProfileUseCase that comes second.
   */
  private final Provider<PreviewAddressResult> interactorProvider;

  private final Provider<ProfileUseCase> resourceProvider;

  public PreviewAddressPresenterFactory(Provider<PreviewAddressResult> interactorProvider,
      Provider<ProfileUseCase> resourceProvider) {
    this.interactorProvider = interactorProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public PreviewAddressPresenter get() {
    return new PreviewAddressPresenter(interactorProvider.get(), resourceProvider.get());
  }

  public static PreviewAddressPresenterFactory create(Provider<PreviewAddressResult> interactorProvider,
      Provider<ProfileUseCase> resourceProvider) {
    return new PreviewAddressPresenterFactory(interactorProvider, resourceProvider);
  }
}
