/*
 * Fills the presenter field of a CardCurrencyFragment with a CardTypeActions value obtained from a
 * Provider.
 */
package com.obdavex.presenters.orderCard.view;

import com.obdavex.presenters.orderCard.CardTypeActions;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class OrderCardMembersInjector implements MembersInjector<CardCurrencyFragment> {
  private final Provider<CardTypeActions> presenterProvider;

  public OrderCardMembersInjector(Provider<CardTypeActions> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(CardCurrencyFragment instance) {
    // Pulls a value from the provider each time and then goes through the static setter, so both
    // entry points write the field the same way.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes straight into presenter; a null presenter is stored as is.
   */
  public static void injectPresenter(
      CardCurrencyFragment instance, CardTypeActions cardPresenter) {
    instance.presenter = cardPresenter;
  }
}
