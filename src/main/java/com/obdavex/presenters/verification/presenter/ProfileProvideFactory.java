/*
 * Exposes a UserInfoStep under the ProfileActionListener type. The step from its provider is
 * passed to the module's asUserInfoStep hook, then returned as the same object cast to
 * ProfileActionListener.
 */
package com.obdavex.presenters.verification.presenter;

import com.obdavex.presenters.profile.ProfileActionListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileProvideFactory implements Factory<ProfileActionListener> {
    private final VerificationStepsProvider module;
    private final Provider<UserInfoStep> userInfoStepProvider;

    public ProfileProvideFactory(VerificationStepsProvider module, Provider<UserInfoStep> userInfoStepProvider) {
        this.module = module;
        this.userInfoStepProvider = userInfoStepProvider;
    }

    @Override public ProfileActionListener get() {
        return provideProfile(module, userInfoStepProvider.get());
    }

    public static ProfileProvideFactory create(VerificationStepsProvider module, Provider<UserInfoStep> userInfoStepProvider) {
        return new ProfileProvideFactory(module, userInfoStepProvider);
    }

    /**
     * asUserInfoStep runs for its effect only, and its result is dropped. With a null step, the
     * module call happens before checkNotNull throws. A step that does not implement
     * ProfileActionListener fails the cast with ClassCastException.
     */
    public static ProfileActionListener provideProfile(VerificationStepsProvider instance, UserInfoStep userInfoStep) {
        instance.asUserInfoStep(userInfoStep);
        Preconditions.checkNotNull(userInfoStep, "Cannot return null from a non-@Nullable @Provides method");
        return (ProfileActionListener) userInfoStep;
    }
}
