/*
 * Supplies email-confirmation injector builders; each get() creates a new inner builder of the
 * AppComponentImpl object it holds.
 */
package com.obdavex.di2;

import javax.inject.Provider;

class EmailConfirmationBuilderProvider implements Provider<EmailConfirmationInjector.Builder> {
    final AppComponentImpl owner;

    EmailConfirmationBuilderProvider(final AppComponentImpl owner) {
      this.owner = owner;
    }

    @Override
    public EmailConfirmationInjector.Builder get() {
      return owner.new EmailConfirmationBuilderImpl();
    }
  }
