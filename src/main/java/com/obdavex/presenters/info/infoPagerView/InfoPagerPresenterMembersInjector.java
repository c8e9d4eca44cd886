/*
 * Injects an InfoPageFragment by writing an InfoPageArgs, fetched from the provider when injection
 * runs, into its args field; the static method sets that field from a value already held.
 */
package com.obdavex.presenters.info.infoPagerView;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class InfoPagerPresenterMembersInjector implements MembersInjector<InfoPageFragment> {
  private final Provider<InfoPageArgs> presenterProvider;

  public InfoPagerPresenterMembersInjector(Provider<InfoPageArgs> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(InfoPageFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(InfoPageFragment instance, InfoPageArgs presenter) {
    instance.args = presenter;
  }
}
