package com.obdavex.presenters.qrCode.display.view;

import com.obdavex.presenters.qrCode.args.ViewQRCodeArgs;

import dagger.MembersInjector;

public final class ViewQRCodeActivityMembersInjector implements MembersInjector<ViewQRCodeActivity> {
  public static void injectPresenter(ViewQRCodeActivity instance, ViewQRCodeArgs args) {
    // Sets the args field, not a presenter, and makes no null check.
    instance.args = args;
  }
}
