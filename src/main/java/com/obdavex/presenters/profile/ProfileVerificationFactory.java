/*
 * Exposes the edit-profile presenter as a PhoneVerifiedListener. get() takes an
 * EditProfilePresenter from its provider, such as the one EditProfileInformationPresenterFactory
 * yields. provide() passes it to provideVerificationPresenter, rejects null and returns the same
 * object cast to PhoneVerifiedListener.
 */
package com.obdavex.presenters.profile;

import com.obdavex.presenters.verification.navigation.PhoneVerifiedListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileVerificationFactory
    implements Factory<PhoneVerifiedListener> {
  private final EditProfileInformationBaseModule module;

  private final Provider<EditProfilePresenter> presenterProvider;

  public ProfileVerificationFactory(
      EditProfileInformationBaseModule module,
      Provider<EditProfilePresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProfileVerificationFactory create(
      EditProfileInformationBaseModule module,
      Provider<EditProfilePresenter> presenterProvider) {
    return new ProfileVerificationFactory(module, presenterProvider);
  }

  public static PhoneVerifiedListener provide(
      EditProfileInformationBaseModule module, EditProfilePresenter presenter) {
    // The module receives the presenter before the null check runs.
    module.provideVerificationPresenter(presenter);
    Preconditions.checkNotNull(presenter,
        "Cannot return null from a non-@Nullable @Provides method");
    // No new object is made; the presenter itself is returned as the listener.
    return (PhoneVerifiedListener) presenter;
  }

  @Override
  public PhoneVerifiedListener get() {
    return provide(module, presenterProvider.get());
  }
}
