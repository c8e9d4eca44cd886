/*
 * Injects an AddressSearchResultsFragment. It fetches an AddressLookupPresenter and then an
 * ActionScheduler from their providers and writes them into the fragment's presenter and uiHandler
 * fields, in that order.
 */
package com.obdavex.presenters.verification.address.view;

import com.obdavex.countdown.ActionScheduler;
import com.obdavex.presenters.verification.address.AddressLookupPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressMembersInjector implements MembersInjector<AddressSearchResultsFragment> {
  /**
   * Queried once per injectMembers call; the fragment keeps whatever presenter instance this
   * provider's scope hands out.
   */
  private final Provider<AddressLookupPresenter> presenterProvider;

  private final Provider<ActionScheduler> uiHandlerProvider;

  public AddressMembersInjector(Provider<AddressLookupPresenter> presenterProvider,
      Provider<ActionScheduler> uiHandlerProvider) {
    this.presenterProvider = presenterProvider;
    this.uiHandlerProvider = uiHandlerProvider;
  }

  @Override
  public void injectMembers(AddressSearchResultsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    // injectRepository puts the ActionScheduler into the uiHandler field, not into any repository.
    injectRepository(instance, uiHandlerProvider.get());
  }

  public static void injectPresenter(AddressSearchResultsFragment instance,
      AddressLookupPresenter presenter) {
    // Field assignment only, so injecting the same fragment twice replaces the earlier presenter.
    instance.presenter = presenter;
  }

  public static void injectRepository(AddressSearchResultsFragment instance, ActionScheduler uiHandler) {
    instance.uiHandler = uiHandler;
  }
}
