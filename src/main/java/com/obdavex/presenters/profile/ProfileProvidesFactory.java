/*
 * Exposes a ProfileScreenBehavior as ProfileBehavior. get() fetches it from the provider.
 * provide() shows it to the module's provideBehavior, throws NullPointerException on null and
 * returns the same object cast to the interface.
 */
package com.obdavex.presenters.profile;

import com.obdavex.presenters.profile.presenter.ProfileScreenBehavior;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileProvidesFactory implements Factory<ProfileBehavior> {
  /**
   * Unlike the other profile factories here, this one holds an EditProfileInformationModule rather
   * than an EditProfileInformationBaseModule.
   */
  private final EditProfileInformationModule module;

  private final Provider<ProfileScreenBehavior> behaviorProvider;

  public ProfileProvidesFactory(
      EditProfileInformationModule module,
      Provider<ProfileScreenBehavior> behaviorProvider) {
    this.module = module;
    this.behaviorProvider = behaviorProvider;
  }

  public static ProfileProvidesFactory create(
      EditProfileInformationModule module,
      Provider<ProfileScreenBehavior> behaviorProvider) {
    return new ProfileProvidesFactory(module, behaviorProvider);
  }

  public static ProfileBehavior provide(
      EditProfileInformationModule module, ProfileScreenBehavior behavior) {
    // This is called before the null check, so the module receives null when the provider yields
    // null.
    module.provideBehavior(behavior);
    Preconditions.checkNotNull(behavior,
        "Cannot return null from a non-@Nullable @Provides method");
    return (ProfileBehavior) behavior;
  }

  @Override
  public ProfileBehavior get() {
    return provide(module, behaviorProvider.get());
  }
}
