/*
 * Sets the injectable fields of EditProfileInformationFragment. Calling injectMembers fails, so a
 * fragment gets its fields only through the five static setters, each of which writes one field
 * directly.
 */
package com.obdavex.presenters.profile.view;

import com.obdavex.core.limits.TextResolver;
import com.obdavex.core.components.inAppPush.InAppPush;
import com.obdavex.presenters.profile.EditProfilePresenter;
import com.obdavex.presenters.profile.presenter.AvatarImagePickerHelper;
import com.obdavex.utils.resources.UnsavedChangesDialogFactory;

import dagger.MembersInjector;

public final class EditProfileInformationFragmentMembersInjector implements MembersInjector<EditProfileInformationFragment> {

  @Override
  public void injectMembers(EditProfileInformationFragment instance) {
    // No providers are held here; the screen's graph calls the static inject methods.
    throw new UnsupportedOperationException();
  }
  /**
   * Writes the EditProfilePresenter into the fragment's presenter field.
   */
  public static void injectProfileController(
      EditProfileInformationFragment instance,
      EditProfilePresenter mProfileController) {
    instance.presenter = mProfileController;
  }

  public static void injectInAppPush(EditProfileInformationFragment instance, InAppPush inAppPush) {
    instance.inAppPush = inAppPush;
  }

  /**
   * Writes the AvatarImagePickerHelper into the configurator field, not into presenter.
   */
  public static void injectPresenter(EditProfileInformationFragment instance, AvatarImagePickerHelper configurator) {
    instance.configurator = configurator;
  }

  /**
   * Writes the UnsavedChangesDialogFactory into the dialogFactory field.
   */
  public static void injectResourceHelper(
      EditProfileInformationFragment instance, UnsavedChangesDialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }

  /**
   * Writes the TextResolver into the stringFactory field.
   */
  public static void injectSettingsStore(
      EditProfileInformationFragment instance, TextResolver stringFactory) {
    instance.stringFactory = stringFactory;
  }
}
