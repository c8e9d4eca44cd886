package com.obdavex.presenters.cards.cardDetails.view;

import com.obdavex.di.datetime.DateFormatter;
import com.obdavex.presenters.cards.cardDetails.CardDetailsPresenterContract;

import dagger.MembersInjector;

/**
 * Both methods assign fields directly, so presenter and dateFormatter must stay visible from this
 * package.
 */
public final class CardDetailsFragmentMembersInjector implements MembersInjector<CardDetailsFragment> {
  public static void injectPresenter(CardDetailsFragment instance, CardDetailsPresenterContract presenter) {
    instance.presenter = presenter;
  }
  
  public static void injectDateFormatter(CardDetailsFragment instance, DateFormatter dateFormatter) {
    instance.dateFormatter = dateFormatter;
  }
}
