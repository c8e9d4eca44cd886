/*
 * Binds ProfileBehavior to the injected ProfileDetailsConfirmation. get() obtains a
 * ProfileDetailsConfirmation from presenterProvider and returns it through provideProfile, which
 * first passes it to the module's provideProfileBehavior and then ensures it is non-null.
 */
package com.obdavex.presenters.verification;

import com.obdavex.presenters.profile.ProfileBehavior;
import com.obdavex.presenters.verification.presenter.ProfileDetailsConfirmation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileComponentFactory implements Factory<ProfileBehavior> {
    private final VerificationProfileModule module;
    private final Provider<ProfileDetailsConfirmation> presenterProvider;

    public ProfileComponentFactory(VerificationProfileModule module, Provider<ProfileDetailsConfirmation> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    public static ProfileComponentFactory create(VerificationProfileModule module, Provider<ProfileDetailsConfirmation> presenterProvider) {
        return new ProfileComponentFactory(module, presenterProvider);
    }

    public static ProfileBehavior provideProfile(VerificationProfileModule module, ProfileDetailsConfirmation presenter) {
        // Its result, if any, is not used; the behaviour handed out is this same presenter.
        module.provideProfileBehavior(presenter);
        // A null presenter ends here in NullPointerException with this message.
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }

    @Override
    public ProfileBehavior get() {
        return provideProfile(module, presenterProvider.get());
    }
}
