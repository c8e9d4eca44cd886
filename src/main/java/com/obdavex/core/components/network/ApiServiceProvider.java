/*
 * Supplies an ErrorConverterFactory by delegating to NetworkConfig.createErrorConverter with an
 * ErrorResponseMapper, a MappingValidator, a JsonConverter and a Retrofit Converter.Factory. get()
 * resolves the four providers and passes them to the static provideApiService, together with the
 * NetworkConfig held directly rather than through a provider. provideApiService holds both the
 * module call and the null check, so it can also be called directly with dependencies already at
 * hand.
 */
package com.obdavex.core.components.network;

import com.obdavex.error.mapping.ErrorResponseMapper;
import com.obdavex.core.components.network.providers.ErrorConverterFactory;
import com.obdavex.core.components.network.providers.MappingValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Converter;

public final class ApiServiceProvider implements Factory<ErrorConverterFactory> {
  /**
   * Held as a plain instance, not a Provider: this module object supplies the factory method and
   * is fixed at construction.
   */
  private final NetworkConfig moduleProvider;

  private final Provider<ErrorResponseMapper> errorMapperProvider;

  private final Provider<MappingValidator> validatorProvider;

  private final Provider<JsonConverter> jsonConverterProvider;

  private final Provider<Converter.Factory> converterFactoryProvider;

  public ApiServiceProvider(NetworkConfig moduleProvider, Provider<ErrorResponseMapper> errorMapperProvider,
                            Provider<MappingValidator> validatorProvider, Provider<JsonConverter> jsonConverterProvider,
                            Provider<Converter.Factory> converterFactoryProvider) {
    this.moduleProvider = moduleProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.validatorProvider = validatorProvider;
    this.jsonConverterProvider = jsonConverterProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public ErrorConverterFactory get() {
    // The providers are resolved left to right on every call. If one of them throws,
    // createErrorConverter is not reached.
    return provideApiService(moduleProvider, errorMapperProvider.get(), validatorProvider.get(), jsonConverterProvider.get(), converterFactoryProvider.get());
  }

  public static ApiServiceProvider create(NetworkConfig moduleProvider,
                                          Provider<ErrorResponseMapper> errorMapperProvider,
                                          Provider<MappingValidator> validatorProvider,
                                          Provider<JsonConverter> jsonConverterProvider,
                                          Provider<Converter.Factory> converterFactoryProvider) {
    return new ApiServiceProvider(moduleProvider, errorMapperProvider, validatorProvider, jsonConverterProvider, converterFactoryProvider);
  }

  /**
   * Static, so a caller that already holds the dependencies can build the converter without a
   * factory instance.
   */
  public static ErrorConverterFactory provideApiService(NetworkConfig instance,
                                                        ErrorResponseMapper errorMapper,
                                                        MappingValidator validator,
                                                        JsonConverter jsonConverter,
                                                        Converter.Factory converterFactory) {
    // If createErrorConverter returns null, checkNotNull throws a NullPointerException with this
    // message, so this method never hands back a null ErrorConverterFactory.
    return Preconditions.checkNotNull(instance.createErrorConverter(errorMapper, validator, jsonConverter, converterFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
