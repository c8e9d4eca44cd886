package com.obdavex.presenters.cards.pinInfo.view;

import com.obdavex.presenters.cards.pinInfo.CardPinInfoPresenterContract;

import dagger.MembersInjector;

public final class PinInfoMembersInjector implements MembersInjector<CardPinInfoFragment> {
  /** Leaves the instance untouched: its members are injected through the static methods below. */
  @Override
  public void injectMembers(CardPinInfoFragment instance) {
  }

  /**
   * Both setters write the fields directly, so presenter and args must stay visible from this
   * package.
   */
  public static void injectPresenter(CardPinInfoFragment instance,
      CardPinInfoPresenterContract presenter) {
    instance.presenter = presenter;
  }

  public static void injectArgs(CardPinInfoFragment instance, CardPinInfoArgs args) {
    instance.args = args;
  }
}
