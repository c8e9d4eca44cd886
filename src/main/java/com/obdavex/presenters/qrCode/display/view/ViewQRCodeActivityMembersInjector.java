/*
 * Injects the ViewQRCodeArgs of a ViewQRCodeActivity. injectMembers resolves the stored provider
 * once and delegates to the static injectPresenter, which assigns the args field.
 */
package com.obdavex.presenters.qrCode.display.view;

import com.obdavex.presenters.qrCode.args.ViewQRCodeArgs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViewQRCodeActivityMembersInjector implements MembersInjector<ViewQRCodeActivity> {
  private final Provider<ViewQRCodeArgs> argsProvider;

  public ViewQRCodeActivityMembersInjector(Provider<ViewQRCodeArgs> argsProvider) {
    this.argsProvider = argsProvider;
  }

  @Override
  public void injectMembers(ViewQRCodeActivity instance) {
    injectPresenter(instance, argsProvider.get());
  }

  /**
   * Can be called directly when the args are already at hand, bypassing the provider.
   */
  public static void injectPresenter(ViewQRCodeActivity instance, ViewQRCodeArgs args) {
    instance.args = args;
  }
}
