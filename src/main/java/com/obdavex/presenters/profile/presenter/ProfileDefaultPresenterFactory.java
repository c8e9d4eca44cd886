/*
 * Supplies a new ProfileScreenBehavior on every get call. The factory holds no state, so create
 * always returns the one shared INSTANCE.
 */
package com.obdavex.presenters.profile.presenter;

import dagger.internal.Factory;

public final class ProfileDefaultPresenterFactory implements Factory<ProfileScreenBehavior> {
  private static final ProfileDefaultPresenterFactory INSTANCE = new ProfileDefaultPresenterFactory();

  @Override
  public ProfileScreenBehavior get() {
    return new ProfileScreenBehavior();
  }

  public static ProfileDefaultPresenterFactory create() {
    return INSTANCE;
  }
}
