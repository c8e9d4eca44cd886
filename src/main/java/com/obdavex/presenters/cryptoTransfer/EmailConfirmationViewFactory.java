/*
 * Exposes the EmailConfirmationFragment as a BaseFragment: get() fetches the fragment, passes it
 * to the module's provideEmailConfirmationView, and returns the same fragment after a null check.
 */
package com.obdavex.presenters.cryptoTransfer;

import com.obdavex.BaseFragment;
import com.obdavex.presenters.emailConfirmation.view.EmailConfirmationFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EmailConfirmationViewFactory implements Factory<BaseFragment> {
    private final CryptoTransferEmailConfirmationModule module;
    /**
     * Provides the fragment; this factory asks it once per get().
     */
    private final Provider<EmailConfirmationFragment> emailViewProvider;

    public EmailConfirmationViewFactory(CryptoTransferEmailConfirmationModule module, Provider<EmailConfirmationFragment> emailViewProvider) {
        this.module = module;
        this.emailViewProvider = emailViewProvider;
    }

    @Override
    public BaseFragment get() {
        return provideEmailConfirmationView(this.module, this.emailViewProvider.get());
    }

    public static EmailConfirmationViewFactory create(CryptoTransferEmailConfirmationModule module, Provider<EmailConfirmationFragment> emailViewProvider) {
        return new EmailConfirmationViewFactory(module, emailViewProvider);
    }

    /**
     * A null fragment is handed to the module before checkNotNull throws NullPointerException; the
     * module's return value is not used, so the caller always gets the argument back.
     */
    public static BaseFragment provideEmailConfirmationView(CryptoTransferEmailConfirmationModule instance, EmailConfirmationFragment emailFragment) {
        instance.provideEmailConfirmationView(emailFragment);
        return (BaseFragment) Preconditions.checkNotNull(emailFragment, "Cannot return null from a non-@Nullable @Provides method");
    }
}
