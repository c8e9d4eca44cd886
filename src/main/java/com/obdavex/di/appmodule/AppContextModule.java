/*
 * Wraps one BaseApplication and serves it both as itself and as the app Context. The resources,
 * assets and account manager providers read from whatever Context they are passed, and
 * currentTimeMillis reads the system clock again on each call.
 */
package com.obdavex.di.appmodule;

import android.accounts.AccountManager;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;

import com.obdavex.BaseApplication;

/**
 * The application and what comes straight from its context.
 */
public class AppContextModule {

  private final BaseApplication application;

  public AppContextModule(BaseApplication application) {
    this.application = application;
  }

  BaseApplication provideApplication() {
    return application;
  }

  Context provideContext() {
    return application;
  }

  Resources provideResources(Context context) {
    return context.getResources();
  }

  AssetManager provideAssets(Context context) {
    return context.getAssets();
  }

  AccountManager provideAccountManager(Context context) {
    return AccountManager.get(context);
  }

  long currentTimeMillis() {
    return System.currentTimeMillis();
  }
}
