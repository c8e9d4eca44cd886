/*
 * Supplies a String that EncryptedStrings.decryptSecondConstant decodes with a DataCipher. get()
 * resolves the cipher and calls provideSecondString, which returns the decoded text or throws a
 * NullPointerException with the given message when decoding yields null.
 */
package com.obdavex.core.components.network;

import com.obdavex.core.components.crypt.DataCipher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SecondStringProviderFactory implements Factory<String> {
  private final EncryptedStrings moduleProvider;

  private final Provider<DataCipher> cryptProvider;

  public SecondStringProviderFactory(EncryptedStrings moduleProvider,
                                     Provider<DataCipher> cryptProvider) {
    this.moduleProvider = moduleProvider;
    this.cryptProvider = cryptProvider;
  }

  @Override
  public String get() {
    // The cipher is fetched again and decryptSecondConstant runs on every call; the result is not
    // cached here.
    return provideSecondString(moduleProvider, cryptProvider.get());
  }

  public static SecondStringProviderFactory create(EncryptedStrings moduleProvider,
                                                   Provider<DataCipher> cryptProvider) {
    return new SecondStringProviderFactory(moduleProvider, cryptProvider);
  }

  /**
   * Differs from provideFirstString only in which EncryptedStrings method it calls.
   */
  public static String provideSecondString(EncryptedStrings instance, DataCipher crypt) {
    return Preconditions.checkNotNull(instance.decryptSecondConstant(crypt), "Cannot return null from a non-@Nullable @Provides method");
  }
}
