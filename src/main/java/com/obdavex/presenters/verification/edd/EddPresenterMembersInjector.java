/*
 * Injects the EDDInfoPresenter into an already created EDDInfoFragment by writing its presenter
 * field directly.
 */
package com.obdavex.presenters.verification.edd;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class EddPresenterMembersInjector implements MembersInjector<EDDInfoFragment> {
  private final Provider<EDDInfoPresenter> presenterProvider;

  public EddPresenterMembersInjector(Provider<EDDInfoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(EDDInfoFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }
  public static void injectPresenter(EDDInfoFragment instance, EDDInfoPresenter presenter) {
    // Writing the field directly requires it to be non-private and visible from this package.
    instance.presenter = presenter;
  }
}
