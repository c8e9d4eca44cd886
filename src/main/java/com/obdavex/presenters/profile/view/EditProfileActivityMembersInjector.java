package com.obdavex.presenters.profile.view;

import com.obdavex.core.presentation.router.Router;

import dagger.MembersInjector;

public final class EditProfileActivityMembersInjector implements MembersInjector<EditProfileActivity> {

  @Override
  public void injectMembers(EditProfileActivity instance) {
    // No providers are held here; the screen's graph calls the static inject methods.
    throw new UnsupportedOperationException();
  }
  public static void injectRouter(EditProfileActivity instance, Router router) {
    // Assigns the field directly, with no null check, so the field must stay visible within this
    // package.
    instance.router = router;
  }
}
