/*
 * Builds TokenRefreshInterceptor objects from eight providers: two Strings, a SessionManager, an
 * AuthUseCase, a TokenRefresher, a StringBodyReader, a JsonConverter and an ErrorResponseMapper.
 * get() constructs a new interceptor on every call, passing the dependencies in constructor order.
 * The AuthUseCase arrives wrapped in a Lazy, so the interceptor decides when it is first obtained,
 * while the other dependencies are resolved up front.
 */
package com.obdavex.core.components.network;

import com.obdavex.session.SessionManager;
import com.obdavex.error.mapping.ErrorResponseMapper;
import com.obdavex.services.auth.AuthUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokenRefreshInterceptorFactory implements Factory<TokenRefreshInterceptor> {
  /**
   * First of two Provider<String> fields. Because both have the same type, swapping them in the
   * constructor or in create() still compiles but sends each string into the other's constructor
   * slot.
   */
  private final Provider<String> baseUrlProvider;

  private final Provider<SessionManager> sessionProvider;

  private final Provider<AuthUseCase> authUseCaseProvider;

  private final Provider<TokenRefresher> serviceProvider;

  private final Provider<StringBodyReader> bodyReaderProvider;

  private final Provider<JsonConverter> jsonConverterProvider;

  private final Provider<ErrorResponseMapper> errorMapperProvider;

  /**
   * Supplies the last constructor argument of TokenRefreshInterceptor.
   */
  private final Provider<String> tokenProvider;

  public TokenRefreshInterceptorFactory(Provider<String> baseUrlProvider, Provider<SessionManager> sessionProvider,
                   Provider<AuthUseCase> authUseCaseProvider,
                   Provider<TokenRefresher> serviceProvider, Provider<StringBodyReader> bodyReaderProvider,
                   Provider<JsonConverter> jsonConverterProvider, Provider<ErrorResponseMapper> errorMapperProvider,
                   Provider<String> tokenProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.sessionProvider = sessionProvider;
    this.authUseCaseProvider = authUseCaseProvider;
    this.serviceProvider = serviceProvider;
    this.bodyReaderProvider = bodyReaderProvider;
    this.jsonConverterProvider = jsonConverterProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.tokenProvider = tokenProvider;
  }

  /**
   * The Lazy resolves authUseCaseProvider on its first get() and keeps that AuthUseCase for the
   * rest of the interceptor's life.
   */
  @Override
  public TokenRefreshInterceptor get() {
    // As in the other token factories, authUseCaseProvider goes to DoubleCheck.lazy without get(). The other
    // seven providers are resolved on every call.
    return new TokenRefreshInterceptor(baseUrlProvider.get(), sessionProvider.get(), dagger.internal.DoubleCheck.lazy(authUseCaseProvider), serviceProvider.get(), bodyReaderProvider.get(), jsonConverterProvider.get(), errorMapperProvider.get(), tokenProvider.get());
  }

  /**
   * The argument order mirrors the constructor. create() only stores the providers and resolves
   * none of them.
   */
  public static TokenRefreshInterceptorFactory create(Provider<String> baseUrlProvider,
                                        Provider<SessionManager> sessionProvider,
                                        Provider<AuthUseCase> authUseCaseProvider,
                                        Provider<TokenRefresher> serviceProvider, Provider<StringBodyReader> bodyReaderProvider, Provider<JsonConverter> jsonConverterProvider, Provider<ErrorResponseMapper> errorMapperProvider,
                                        Provider<String> tokenProvider) {
    return new TokenRefreshInterceptorFactory(baseUrlProvider, sessionProvider, authUseCaseProvider, serviceProvider, bodyReaderProvider, jsonConverterProvider, errorMapperProvider, tokenProvider);
  }
}
