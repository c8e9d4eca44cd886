package com.obdavex.presenters.verification.address.view;

import com.obdavex.countdown.Scheduler2;
import com.obdavex.presenters.verification.address.AddressLookupPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the presenter field and the uiHandler field of AddressSearchResultsFragment. Both fields
 * must be reachable from this package.
 */
public final class AddressMembersInjector implements MembersInjector<AddressSearchResultsFragment> {
  private final Provider<AddressLookupPresenter> presenterProvider;

  private final Provider<Scheduler2> uiHandlerProvider;

  public AddressMembersInjector(Provider<AddressLookupPresenter> presenterProvider,
      Provider<Scheduler2> uiHandlerProvider) {
    this.presenterProvider = presenterProvider;
    this.uiHandlerProvider = uiHandlerProvider;
  }

  @Override
  public void injectMembers(AddressSearchResultsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    // injectRepository puts the Scheduler2 into the uiHandler field, not into any repository.
    injectRepository(instance, uiHandlerProvider.get());
  }

  public static void injectPresenter(AddressSearchResultsFragment instance,
      AddressLookupPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRepository(AddressSearchResultsFragment instance, Scheduler2 uiHandler) {
    instance.uiHandler = uiHandler;
  }
}
