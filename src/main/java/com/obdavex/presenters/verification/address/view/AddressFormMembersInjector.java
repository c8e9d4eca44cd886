/*
 * Injects an AddressSearchFragment in two steps, presenter first and router second. Each value is
 * fetched from its provider at the moment injectMembers runs.
 */
package com.obdavex.presenters.verification.address.view;

import com.obdavex.errors.parsing.ErrorParser;
import com.obdavex.presenters.verification.address.AddressEditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the presenter field of AddressSearchFragment with an AddressEditPresenter and its router
 * field with an ErrorParser.
 */
public final class AddressFormMembersInjector implements MembersInjector<AddressSearchFragment> {
  /**
   * Supplies the AddressEditPresenter that injectNavigator stores in the fragment's presenter
   * field.
   */
  private final Provider<AddressEditPresenter> navigatorProvider;

  /**
   * Supplies the ErrorParser that injectRepository stores in the fragment's router field.
   */
  private final Provider<ErrorParser> routerProvider;

  public AddressFormMembersInjector(Provider<AddressEditPresenter> navigatorProvider,
      Provider<ErrorParser> routerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(AddressSearchFragment instance) {
    injectNavigator(instance, navigatorProvider.get());
    injectRepository(instance, routerProvider.get());
  }

  /**
   * Both static setters can be called without an injector instance, and each overwrites the
   * field's current value.
   */
  public static void injectNavigator(AddressSearchFragment instance,
      AddressEditPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRepository(AddressSearchFragment instance, ErrorParser router) {
    instance.router = router;
  }
}
