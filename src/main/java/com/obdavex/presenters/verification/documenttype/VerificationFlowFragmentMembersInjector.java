/*
 * Injects a VerificationFlowFragment with a VerificationFlowFragment.Injector and then a
 * VerificationFlowNavigator, stored in its androidInjector and navigator fields. Each of the two
 * providers is queried once per injectMembers call, in that order.
 */
package com.obdavex.presenters.verification.documenttype;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerificationFlowFragmentMembersInjector implements MembersInjector<VerificationFlowFragment> {
  /**
   * Supplies the VerificationFlowFragment.Injector stored in androidInjector; this class does
   * nothing with it beyond that assignment.
   */
  private final Provider<VerificationFlowFragment.Injector> androidInjectorProvider;

  private final Provider<VerificationFlowNavigator> navigatorProvider;

  public VerificationFlowFragmentMembersInjector(
      Provider<VerificationFlowFragment.Injector> androidInjectorProvider,
      Provider<VerificationFlowNavigator> navigatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(VerificationFlowFragment instance) {
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectAndroidInjector(VerificationFlowFragment instance,
      VerificationFlowFragment.Injector androidInjector) {
    instance.androidInjector = androidInjector;
  }

  public static void injectNavigator(VerificationFlowFragment instance,
      VerificationFlowNavigator navigator) {
    instance.navigator = navigator;
  }
}
