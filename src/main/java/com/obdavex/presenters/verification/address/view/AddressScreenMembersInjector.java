/*
 * Injects an AddressEditFragment. It puts an AddressEditFieldsPresenter into the presenter field
 * and then an ErrorParser into the router field, each fetched from its provider during
 * injectMembers.
 */
package com.obdavex.presenters.verification.address.view;

import com.obdavex.errors.parsing.ErrorParser;
import com.obdavex.presenters.verification.address.AddressEditFieldsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressScreenMembersInjector implements MembersInjector<AddressEditFragment> {
  /**
   * Supplies the AddressEditFieldsPresenter, and is asked once per injectMembers call.
   */
  private final Provider<AddressEditFieldsPresenter> presenterProvider;

  private final Provider<ErrorParser> routerProvider;

  public AddressScreenMembersInjector(Provider<AddressEditFieldsPresenter> presenterProvider,
      Provider<ErrorParser> routerProvider) {
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(AddressEditFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    // injectRepository assigns the ErrorParser to the fragment's router field.
    injectRepository(instance, routerProvider.get());
  }

  /**
   * Both static setters write their field directly and work without an injector instance, for
   * example when a fragment is injected by hand.
   */
  public static void injectPresenter(AddressEditFragment instance,
      AddressEditFieldsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRepository(AddressEditFragment instance, ErrorParser router) {
    instance.router = router;
  }
}
