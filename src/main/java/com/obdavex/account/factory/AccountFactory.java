/*
 * Supplies CombinedVerificationInfoSource instances to the Dagger graph. Each get() call pulls a
 * ProfileUseCase and a GlobalActionsUseCase from their providers and constructs a new source from
 * them. The constructor only stores the providers, so both dependencies are looked up when an
 * instance is requested.
 */
package com.obdavex.account.factory;

import com.obdavex.di.actions.GlobalActionsUseCase;
import com.obdavex.profile.domain.ProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountFactory implements Factory<CombinedVerificationInfoSource> {
  private final Provider<ProfileUseCase> profileUseCase;

  private final Provider<GlobalActionsUseCase> actionsUseCase;

  public AccountFactory(
      Provider<ProfileUseCase> profileUseCase,
      Provider<GlobalActionsUseCase> actionsUseCase) {
    this.profileUseCase = profileUseCase;
    this.actionsUseCase = actionsUseCase;
  }

  public static AccountFactory create(
      Provider<ProfileUseCase> profileUseCase,
      Provider<GlobalActionsUseCase> actionsUseCase) {
    return new AccountFactory(profileUseCase, actionsUseCase);
  }

  @Override
  public CombinedVerificationInfoSource get() {
    return new CombinedVerificationInfoSource(profileUseCase.get(), actionsUseCase.get());
  }

}
