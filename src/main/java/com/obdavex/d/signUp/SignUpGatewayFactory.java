/*
 * Exposes the SignUpService built by SignUpInteractorFactory as a SignUpRepository. This is the
 * last step of the sign-up chain, which runs from the API through the remote source and the data
 * source to the service.
 */
package com.obdavex.d.signUp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignUpGatewayFactory implements Factory<SignUpRepository> {
  private final SignUpModule module;

  private final Provider<SignUpService> interactorProvider;

  public SignUpGatewayFactory(SignUpModule module, Provider<SignUpService> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  public static SignUpGatewayFactory create(SignUpModule module, Provider<SignUpService> interactorProvider) {
    return new SignUpGatewayFactory(module, interactorProvider);
  }

  /**
   * A null service reaches the module before checkNotNull throws NullPointerException; otherwise
   * the same service is returned cast, throwing ClassCastException if it does not implement
   * SignUpRepository.
   */
  public static SignUpRepository provideGateway(SignUpModule module, SignUpService interactor) {
    // The argument itself is provided; the module call's result is not used.
    module.provideSignUpRepository(interactor);
    Preconditions.checkNotNull(interactor, "Cannot return null from a non-@Nullable @Provides method");
    return (SignUpRepository) interactor;
  }

  @Override
  public SignUpRepository get() {
    return provideGateway(module, interactorProvider.get());
  }
}
