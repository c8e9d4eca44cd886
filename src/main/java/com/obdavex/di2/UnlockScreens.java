package com.obdavex.di2;

import dagger.android.AndroidInjector;

import java.util.Map;

import javax.inject.Provider;

/** The activity graphs of this part's screens, registered with AppComponent3's activity injector. */
final class UnlockScreens {

  private UnlockScreens() {
  }

  static void register(AppComponent3 app, Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map) {
  }
}
