/*
 * Injects the CardListPresenter into a CardListFragment's presenter field, resolving the provider
 * once per injectMembers call.
 */
package com.obdavex.presenters.cardActivation.notActivatedCards.view;

import com.obdavex.presenters.cardActivation.notActivatedCards.CardListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotActivatedCardsFragmentMembersInjector implements MembersInjector<CardListFragment> {
  private final Provider<CardListPresenter> presenter;

  public NotActivatedCardsFragmentMembersInjector(Provider<CardListPresenter> presenter) {
    this.presenter = presenter;
  }

  @Override
  public void injectMembers(CardListFragment instance) {
    injectPresenter(instance, presenter.get());
  }

  /**
   * A plain field write with no null check, usable on its own when a presenter is already at hand.
   */
  public static void injectPresenter(CardListFragment instance, CardListPresenter presenter) {
    instance.presenter = presenter;
  }
}
