/*
 * Fills the three injectable fields of a LinkedCardListFragment, either all at once through
 * injectMembers using the providers passed to the constructor, or one field at a time through the
 * static inject methods. The router provider feeds the presenterBase field and the presenter
 * provider feeds the presenter field. The static injectRouter follows the same pairing, so both
 * paths leave the fragment in the same state.
 */
package com.obdavex.presenters.checkout.cards.view;

import com.obdavex.di.datetime.DateFormatter;
import com.obdavex.presenters.checkout.cards.LinkedCardListPresenterContract;
import com.obdavex.presenters.checkout.cards.LinkedCardListRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LinkedCardListFragmentMembersInjector implements MembersInjector<LinkedCardListFragment> {
  private final Provider<LinkedCardListPresenterContract> presenterProvider;

  private final Provider<LinkedCardListRouter> routerProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  public LinkedCardListFragmentMembersInjector(
      Provider<LinkedCardListPresenterContract> presenterProvider,
      Provider<LinkedCardListRouter> routerProvider, Provider<DateFormatter> dateFormatterProvider) {
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public void injectMembers(LinkedCardListFragment instance) {
    // Each provider is asked once per call, so injecting two fragments may hand them separate
    // objects or a shared one, depending on how each provider is scoped.
    instance.presenterBase = routerProvider.get();
    instance.presenter = presenterProvider.get();
    instance.dateFormatter = dateFormatterProvider.get();
  }

  public static void injectPresenter(LinkedCardListFragment instance,
      LinkedCardListPresenterContract presenter) {
    instance.presenter = presenter;
  }

  public static void injectRouter(LinkedCardListFragment instance, LinkedCardListRouter router) {
    // The router goes into presenterBase, the same field that injectMembers fills from
    // routerProvider.
    instance.presenterBase = router;
  }

  public static void injectDateFormatter(LinkedCardListFragment instance,
      DateFormatter dateFormatter) {
    instance.dateFormatter = dateFormatter;
  }
}
