package com.obdavex.presenters.orderCard.view;

import com.obdavex.presenters.orderCard.CardTypeActions;

import dagger.MembersInjector;

public final class OrderCardMembersInjector implements MembersInjector<CardCurrencyFragment> {

  /**
   * Writes straight into presenter; a null presenter is stored as is.
   */
  public static void injectPresenter(
      CardCurrencyFragment instance, CardTypeActions cardPresenter) {
    instance.presenter = cardPresenter;
  }
}
