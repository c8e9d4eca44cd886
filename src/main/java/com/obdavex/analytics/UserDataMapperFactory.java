/*
 * Supplies the UserDataMapper through AnalyticsProvidersModule.provideProfileMapper, passing it a
 * SessionManager, a DataCipher and a libphonenumber PhoneNumberUtil. All three are resolved
 * eagerly on every get(), so a failure building any of them surfaces before the module is called.
 * The module's result is then null-checked.
 */
package com.obdavex.analytics;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.obdavex.session.SessionManager;
import com.obdavex.core.components.crypt.DataCipher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserDataMapperFactory implements Factory<UserDataMapper> {
  private final AnalyticsProvidersModule module;
  private final Provider<SessionManager> sessionManagerProvider;
  private final Provider<DataCipher> cryptProvider;
  /**
   * PhoneNumberUtil comes from the graph here instead of the library's getInstance(), so the
   * binding decides which instance the mapper uses.
   */
  private final Provider<PhoneNumberUtil> phoneUtilProvider;

  public UserDataMapperFactory(AnalyticsProvidersModule module,
      Provider<SessionManager> sessionManagerProvider,
      Provider<DataCipher> cryptProvider,
      Provider<PhoneNumberUtil> phoneUtilProvider) {
    this.module = module;
    this.sessionManagerProvider = sessionManagerProvider;
    this.cryptProvider = cryptProvider;
    this.phoneUtilProvider = phoneUtilProvider;
  }

  public static UserDataMapperFactory create(AnalyticsProvidersModule module,
      Provider<SessionManager> sessionManagerProvider,
      Provider<DataCipher> cryptProvider,
      Provider<PhoneNumberUtil> phoneUtilProvider) {
    return new UserDataMapperFactory(module, sessionManagerProvider, cryptProvider, phoneUtilProvider);
  }

  public static UserDataMapper provideProfileMapper(AnalyticsProvidersModule instance,
      SessionManager sessionManager, DataCipher crypt, PhoneNumberUtil phoneUtil) {
    return Preconditions.checkNotNull(instance.provideProfileMapper(sessionManager, crypt, phoneUtil), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UserDataMapper get() {

    // Arguments resolve in order: session manager, then cipher, then phone utility.
    return provideProfileMapper(module, sessionManagerProvider.get(), cryptProvider.get(), phoneUtilProvider.get());
  }
}
