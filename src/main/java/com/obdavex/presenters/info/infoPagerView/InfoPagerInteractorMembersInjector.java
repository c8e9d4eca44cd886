/*
 * Injects an InfoPagerFragment by writing an InfoPagerViewArgs, fetched from the provider at
 * injection time, into its args field; the static method sets that field from a value the caller
 * already holds.
 */
package com.obdavex.presenters.info.infoPagerView;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class InfoPagerInteractorMembersInjector implements MembersInjector<InfoPagerFragment> {
  private final Provider<InfoPagerViewArgs> interactorProvider;

  public InfoPagerInteractorMembersInjector(Provider<InfoPagerViewArgs> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public void injectMembers(InfoPagerFragment instance) {
    injectInteractor(instance, interactorProvider.get());
  }
  public static void injectInteractor(InfoPagerFragment instance, InfoPagerViewArgs interactor) {
    instance.args = interactor;
  }
}
