/*
 * Fills a CardDetailsFragment's presenter and dateFormatter fields from two providers.
 * injectMembers asks each provider once per call, presenter first, and passes each value to its
 * own static method, so a caller holding a ready value can inject one field without going through
 * any provider.
 */
package com.obdavex.presenters.cards.cardDetails.view;

import com.obdavex.di.datetime.DateFormatter;
import com.obdavex.presenters.cards.cardDetails.CardDetailsPresenterContract;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Both static methods assign fields directly, so presenter and dateFormatter must stay visible from this
 * package.
 */
public final class CardDetailsFragmentMembersInjector implements MembersInjector<CardDetailsFragment> {
  private final Provider<CardDetailsPresenterContract> presenterProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  public CardDetailsFragmentMembersInjector(Provider<CardDetailsPresenterContract> presenterProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    this.presenterProvider = presenterProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public void injectMembers(CardDetailsFragment instance) {
    // If the presenter provider throws, the date formatter is never requested and dateFormatter
    // stays unset.
    injectPresenter(instance, presenterProvider.get());
    injectDateFormatter(instance, dateFormatterProvider.get());
  }

  public static void injectPresenter(CardDetailsFragment instance, CardDetailsPresenterContract presenter) {
    instance.presenter = presenter;
  }
  
  public static void injectDateFormatter(CardDetailsFragment instance, DateFormatter dateFormatter) {
    instance.dateFormatter = dateFormatter;
  }
}
