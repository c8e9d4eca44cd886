/*
 * Supplies auth-recovery injector builders created from the forgot-password subcomponent held
 * since construction.
 */
package com.obdavex.di2;

import com.obdavex.presenters.authRecovery.AuthRecoveryInjector;

import javax.inject.Provider;

class AuthRecoveryBuilderProvider implements Provider<AuthRecoveryInjector.Builder> {
    final AppComponentImpl.ForgotPasswordSubcomponentImpl owner;

    AuthRecoveryBuilderProvider(final AppComponentImpl.ForgotPasswordSubcomponentImpl owner) {
      this.owner = owner;
    }

    @Override
    public AuthRecoveryInjector.Builder get() {
      // The owner must be non-null here, or the qualified creation throws NullPointerException.
      return owner.new AuthRecoveryBuilderImpl();
    }
  }
