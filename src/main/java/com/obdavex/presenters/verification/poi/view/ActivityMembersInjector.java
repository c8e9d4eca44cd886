/*
 * Fills two fields of an existing IdentityDocumentTypeBottomSheet: its callback and its
 * DocumentTypeArgs. injectMembers reads the Callback provider first and then the args provider,
 * assigning each value directly to the sheet's field. Both fields must therefore be visible from
 * this package.
 */
package com.obdavex.presenters.verification.poi.view;

import com.obdavex.presenters.verification.poi.presenter.DocumentTypeArgs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityMembersInjector implements MembersInjector<IdentityDocumentTypeBottomSheet> {
  private final Provider<IdentityDocumentTypeBottomSheet.Callback> callbackProvider;

  private final Provider<DocumentTypeArgs> argsProvider;

  public ActivityMembersInjector(Provider<IdentityDocumentTypeBottomSheet.Callback> callbackProvider,
      Provider<DocumentTypeArgs> argsProvider) {
    this.callbackProvider = callbackProvider;
    this.argsProvider = argsProvider;
  }

  @Override
  public void injectMembers(IdentityDocumentTypeBottomSheet instance) {
    injectFragment(instance, callbackProvider.get());
    injectPresenter(instance, argsProvider.get());
  }

  /**
   * Static, so the field can be set without an instance of this injector; it overwrites any
   * callback assigned earlier.
   */
  public static void injectFragment(IdentityDocumentTypeBottomSheet instance,
      IdentityDocumentTypeBottomSheet.Callback callback) {
    instance.callback = callback;
  }

  public static void injectPresenter(IdentityDocumentTypeBottomSheet instance, DocumentTypeArgs args) {
    instance.args = args;
  }
}
