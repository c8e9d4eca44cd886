/*
 * Supplies a new AvatarImagePickerHelper on every get call. The factory has no fields to vary, so
 * create always returns the shared INSTANCE.
 */
package com.obdavex.presenters.profile.presenter;

import dagger.internal.Factory;

public final class ProfileSimplePresenterFactory implements Factory<AvatarImagePickerHelper> {
  private static final ProfileSimplePresenterFactory INSTANCE = new ProfileSimplePresenterFactory();

  @Override
  public AvatarImagePickerHelper get() {
    return new AvatarImagePickerHelper();
  }

  public static ProfileSimplePresenterFactory create() {
    return INSTANCE;
  }
}
