package com.obdavex.presenters.profile.view;

import com.obdavex.core.presentation.router.Router;

import dagger.MembersInjector;

public final class EditProfileActivityMembersInjector implements MembersInjector<EditProfileActivity> {
  public static void injectRouter(EditProfileActivity instance, Router router) {
    // Assigns the field directly, with no null check, so the field must stay visible within this
    // package.
    instance.router = router;
  }
}
