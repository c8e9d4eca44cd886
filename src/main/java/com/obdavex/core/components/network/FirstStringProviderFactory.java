/*
 * Supplies a String that EncryptedStrings.decryptFirstConstant decodes with a DataCipher. get()
 * resolves the cipher and calls provideFirstString, which returns the decoded text or throws a
 * NullPointerException with the given message when decoding yields null.
 */
package com.obdavex.core.components.network;

import com.obdavex.core.components.crypt.DataCipher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirstStringProviderFactory implements Factory<String> {
  private final EncryptedStrings moduleProvider;

  private final Provider<DataCipher> cryptProvider;

  public FirstStringProviderFactory(EncryptedStrings moduleProvider,
                                    Provider<DataCipher> cryptProvider) {
    this.moduleProvider = moduleProvider;
    this.cryptProvider = cryptProvider;
  }

  @Override
  public String get() {
    // The cipher is fetched again and decryptFirstConstant runs on every call; the result is not
    // cached here.
    return provideFirstString(moduleProvider, cryptProvider.get());
  }

  public static FirstStringProviderFactory create(EncryptedStrings moduleProvider,
                                                  Provider<DataCipher> cryptProvider) {
    return new FirstStringProviderFactory(moduleProvider, cryptProvider);
  }

  /**
   * Differs from provideSecondString only in which EncryptedStrings method it calls.
   */
  public static String provideFirstString(EncryptedStrings instance, DataCipher crypt) {
    return Preconditions.checkNotNull(instance.decryptFirstConstant(crypt), "Cannot return null from a non-@Nullable @Provides method");
  }
}
